/*
 * Holds an entry's id and name plus a mutable check flag, built through one of two constructors.
 * Only the flag has a setter after construction, and equality compares every field including the
 * flag.
 */
package com.elvifen.bean;

import java.io.Serializable;
import java.util.Objects;

public class TypeBean implements Serializable {

    private String id;
    private String more;
    private String name;
    private String code;

    private String buildingId;
    private String buildingName;

    private boolean isCheck;

    /**
     * Leaves name null; the other four strings stay null too, since no setter exists for them.
     */
    public TypeBean(String id) {
        this.id=id;
    }
    public TypeBean(String id, String name) {
        this.id=id;
        this.name=name;
    }

    public String getId() {
        return id;
    }

    public String getMore() {
        return more;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Instances are equal only when the flag also matches, so TypeBean("1","a") checked and
     * unchecked compare unequal. Objects.equals treats two nulls as equal, and getClass() makes a
     * subclass instance never equal to a TypeBean.
     */
    @Override
    public boolean equals( Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        TypeBean typeBean = (TypeBean) o;
        return isCheck == typeBean.isCheck &&
                Objects.equals(id, typeBean.id) &&
                Objects.equals(more, typeBean.more) &&
                        Objects.equals(name,  typeBean.name) &&
                        Objects.equals(code , typeBean.code) &&
                        Objects.equals(buildingId, typeBean.buildingId) &&
                        Objects.equals(buildingName, typeBean.buildingName);
    }
}
