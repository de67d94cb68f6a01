/*
 * Describes one price or area filter option, and the constructor used decides which pair of bounds
 * means anything. The int pair holds unit-price or area limits and the double pair holds
 * total-price limits; the pair not set stays at zero. The boolean constructor sets no bounds, so
 * all four stay zero.
 */
package com.elvifen.menu;

/**
 * 价格/面积筛选项：单价和面积用 minunitPrice/maxunitPrice，总价用 minPrice/maxPrice；enable 为 false 即选中
 */
public class PriceBean {
    /**
     * Starts true, meaning unselected, for both range constructors, because only the boolean
     * constructor overrides it.
     */
    private boolean enable = true;
    private int minunitPrice;
    private int maxunitPrice;
    private double minPrice;
    private double maxPrice;

    public PriceBean(boolean enable) {
        this.enable = enable;
    }

    public PriceBean(int minunitPrice, int maxunitPrice) {
        this.minunitPrice = minunitPrice;
        this.maxunitPrice = maxunitPrice;
    }

    public PriceBean(double minPrice, double maxPrice) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getMinunitPrice() {
        return minunitPrice;
    }

    public int getMaxunitPrice() {
        return maxunitPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }
}
