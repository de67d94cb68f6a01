/*
 * Plain holder for a subway station or business area. Only enable can change after creation, and
 * it starts true, which means unselected.
 */
package com.elvifen.menu;

/**
 * 地铁站或商圈：parentId 不为空是地铁站；enable 为 false 即选中
 */
public class Station {
    private String id;
    private String name;
    private String parentId;
    private boolean enable = true;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
