/*
 * Holds a phone string given to its only constructor; there is no no-argument constructor.
 */
package com.elvifen.bean;

public class CheckAccount {
    private String phone;

    public CheckAccount(String phone) {
        this.phone = phone;
    }
}
