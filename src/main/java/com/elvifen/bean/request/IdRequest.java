/*
 * Wraps a single id string, set once by the constructor, with no accessor.
 */
package com.elvifen.bean.request;

import java.io.Serializable;

public class IdRequest implements Serializable {

    private String id;

    public IdRequest(String id) {
        this.id = id;
    }

}
