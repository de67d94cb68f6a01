/*
 * Renders a flat sales-control table in which each MultipleItem's type picks its layout: 0 is a
 * garden heading, 1 a room row, 2 a shared-office branch heading and 3 a product row. Area and
 * price figures share one DecimalFormat. Branch headings join the brand, garden and floor names
 * with spaces.
 */
package com.elvifen.ui.activity.share.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.ShareCovertBean;
import com.elvifen.ui.activity.share.bean.MultipleItem;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 销控表：0 楼盘标题，1 房源行，2 共享办公网点标题，3 产品行。
 */
public class TableAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    /**
     * Keeps at most two decimals and drops trailing zeros, so 120.50 shows as "120.5" and 80.0 as
     * "80".
     */
    private DecimalFormat df = new DecimalFormat("0.##");

    /**
     * Each type must be registered here so the base adapter can inflate its layout; an item type
     * with no case in convert is left unbound.
     */
    public TableAdapter(Context context, List<MultipleItem> data) {
        super(data);
        addItemType(0, R.layout.item_table_garden);
        addItemType(1, R.layout.item_table_room);
        addItemType(2, R.layout.item_table_website);
        addItemType(3, R.layout.item_table_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tv_table_title, item.getName());
                break;
            case 1:
                // 物业费后注明是否含空调费
                String fee = item.getPropertyFee() == null ? "" : item.getPropertyFee();
                // A null property fee becomes empty, so the air-conditioning note can still be
                // appended alone. The office and open patterns are joined with "+", so 3 and 10
                // give "3+10".
                helper.setText(R.id.tv_room_number, item.getRoomNumber())
                        .setText(R.id.tv_area, df.format(item.getCoveredArea()) + "m\u00b2")
                        .setText(R.id.tv_unit_price, df.format(item.getUnitPrice()) + "元/m\u00b2/月")
                        .setText(R.id.tv_decoration, item.getDecorationEnumDesc())
                        .setText(R.id.tv_pattern, item.getOfficePattern() + "+" + item.getOpenPattern())
                        .setText(R.id.tv_property_fee, item.isIncludeAirConditioningFee() ? fee + "(含空调费)" : fee)
                        .setText(R.id.tv_commission, item.getCommissionContent());
                break;
            case 2:
                StringBuilder title = new StringBuilder();
                title.append(item.getBrandName()).append(" ").append(item.getGardenName());
                if (item.getFloors() != null) {
                    for (ShareCovertBean.SaleControlShareRcaShareRoomVOListBean.FloorsBean floor : item.getFloors()) {
                        title.append(" ").append(floor.getName());
                    }
                }
                helper.setText(R.id.tv_table_title, title);
                break;
            case 3:
                // The int cast truncates toward zero, so a minimum price of 1999.9 shows as
                // "1999元/月起".
                helper.setText(R.id.tv_product_name, item.getProductName())
                        .setText(R.id.tv_price, (int) item.getMinPrice() + "元/月起")
                        .setText(R.id.tv_pattern, item.getPatternOffice() + "+" + item.getPatternOpen())
                        .setText(R.id.tv_commission, item.getCommissionPlan());
                break;
        }
    }
}
