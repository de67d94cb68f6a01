/*
 * Pairs two lists of item beans from the share package, one for each element type. The accessors
 * store and return each list reference unchanged; the two lists are independent, and either may be
 * null.
 */
package com.elvifen.bean.request;

import com.elvifen.bean.share.ShareBean;
import com.elvifen.bean.share.ShareNormalBean;

import java.util.List;

public class ShareConvertRequest {
    /**
     * Beyond Room versus ShareRoom, the two property names also differ in their VO/Vo casing, and
     * the accessor names follow that casing exactly.
     */
    private List<ShareNormalBean.ItemsBean> saleControlShareRcaRoomPageVOList;
    private List<ShareBean.ItemsBean> saleControlShareRcaShareRoomPageVoList;

    public List<ShareNormalBean.ItemsBean> getSaleControlShareRcaRoomPageVOList() {
        return saleControlShareRcaRoomPageVOList;
    }

    public void setSaleControlShareRcaRoomPageVOList(List<ShareNormalBean.ItemsBean> saleControlShareRcaRoomPageVOList) {
        this.saleControlShareRcaRoomPageVOList = saleControlShareRcaRoomPageVOList;
    }

    public List<ShareBean.ItemsBean> getSaleControlShareRcaShareRoomPageVoList() {
        return saleControlShareRcaShareRoomPageVoList;
    }

    public void setSaleControlShareRcaShareRoomPageVoList(List<ShareBean.ItemsBean> saleControlShareRcaShareRoomPageVoList) {
        this.saleControlShareRcaShareRoomPageVoList = saleControlShareRcaShareRoomPageVoList;
    }
}
