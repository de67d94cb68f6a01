/*
 * Only the nested UnitsBean carries data: one unit name per entry.
 */
package com.elvifen.bean;

/**
 * 楼栋单元（LouDongAdapter 用）
 */
public class BuildingBean {

    public static class UnitsBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
