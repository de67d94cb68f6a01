/*
 * A mutable name and phone pair. It is Serializable, so a contact can be passed as one serialized
 * object, and it is built only through the two-argument constructor.
 */
package com.elvifen.bean;

import java.io.Serializable;

/**
 * 推荐联系人
 */
public class ContactBean implements Serializable {
    private String name;
    private String phone;

    public ContactBean(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
