/*
 * Holder for a subway line or district. enable has no initializer, so both constructors set it,
 * and the no-argument one passes true to the boolean one.
 */
package com.elvifen.menu;

/**
 * 地铁线或行政区；enable 为 false 即选中
 */
public class SubwayLine {
    private String id;
    private String name;
    private boolean enable;

    // Gson 用无参构造，列表项默认未选中
    public SubwayLine() {
        this(true);
    }

    /**
     * Passing false creates an entry that starts out selected.
     */
    public SubwayLine(boolean enable) {
        this.enable = enable;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
