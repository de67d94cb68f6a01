/*
 * Carries two lists of row types nested in ShareCovertBean, one of room entries and one of
 * share-room entries, each stored and returned through plain accessors.
 */
package com.elvifen.bean.request;

import com.elvifen.bean.ShareCovertBean;

import java.util.List;

public class CheckShareConvertRequest {
    /**
     * Both lists start null. The getters return the stored list itself, so a caller that mutates
     * the result changes this request.
     */
    private List<ShareCovertBean.SaleControlShareRcaRoomVOListBean.SaleControlShareRcaRoomPageVOListBean> saleControlShareRcaRoomPageVOList;
    private List<ShareCovertBean.SaleControlShareRcaShareRoomVOListBean.SaleControlShareRcaShareRoomPageVoListBean> saleControlShareRcaShareRoomPageVoList;

    public List<ShareCovertBean.SaleControlShareRcaRoomVOListBean.SaleControlShareRcaRoomPageVOListBean> getSaleControlShareRcaRoomPageVOList() {
        return saleControlShareRcaRoomPageVOList;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setSaleControlShareRcaRoomPageVOList(List<ShareCovertBean.SaleControlShareRcaRoomVOListBean.SaleControlShareRcaRoomPageVOListBean> saleControlShareRcaRoomPageVOList) {
        this.saleControlShareRcaRoomPageVOList = saleControlShareRcaRoomPageVOList;
    }

    public List<ShareCovertBean.SaleControlShareRcaShareRoomVOListBean.SaleControlShareRcaShareRoomPageVoListBean> getSaleControlShareRcaShareRoomPageVoList() {
        return saleControlShareRcaShareRoomPageVoList;
    }

    public void setSaleControlShareRcaShareRoomPageVoList(List<ShareCovertBean.SaleControlShareRcaShareRoomVOListBean.SaleControlShareRcaShareRoomPageVoListBean> saleControlShareRcaShareRoomPageVoList) {
        this.saleControlShareRcaShareRoomPageVoList = saleControlShareRcaShareRoomPageVoList;
    }
}
