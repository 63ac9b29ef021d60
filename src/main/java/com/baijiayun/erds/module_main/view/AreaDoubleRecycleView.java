/*
 * Drives a two-column picker whose left list holds AreaBean regions and whose right list holds the
 * CityBean entries of the chosen region. The base class calls buildRightItems with the selected
 * left position to fill the right column. The two selection callbacks keep the select flags on the
 * beans in step with what is checked. The adapter is built from the activity held by the
 * AreaSelectPopupWindow passed to the constructor.
 */
package com.baijiayun.erds.module_main.view;

import android.content.Context;
import android.view.View;

import com.baijiayun.basic.adapter.recycleview2.BaseMultTypeRvAdapter;
import com.baijiayun.basic.adapter.recycleview2.BaseViewHolder;
import com.baijiayun.basic.widget.FilterCheckedTextView;
import com.baijiayun.erds.module_main.adapter.MainMultTypeAdapter;
import com.baijiayun.erds.module_main.bean.AreaBean;
import com.baijiayun.erds.module_main.bean.CityBean;
import com.nj.baijiayun.module_common.widget.BaseDoubleRecycleView;

import java.util.List;

class AreaDoubleRecycleView extends BaseDoubleRecycleView {
    final AreaSelectPopupWindow popupWindow;

    AreaDoubleRecycleView(AreaSelectPopupWindow areaSelectPopupWindow, Context context) {
        super(context);
        popupWindow = areaSelectPopupWindow;
    }

    @Override
    public void onLeftItemSelected(BaseViewHolder baseViewHolder, int oldLeftPosition, int leftPosition, View view, Object leftItem) {
        AreaBean oldAreaItem = (AreaBean) getAdapterLeft().getItem(oldLeftPosition);
        AreaBean areaItem = (AreaBean) getAdapterLeft().getItem(leftPosition);
        if (oldAreaItem != null) {
            oldAreaItem.setSelect(false);
        }
        if (areaItem != null) {
            areaItem.setSelect(true);
        }
        getAdapterLeft().notifyItemChanged(oldLeftPosition);
        FilterCheckedTextView ctv = (FilterCheckedTextView) view;
        ctv.setChecked(((AreaBean) leftItem).isSelect());
    }

    @Override
    public void onRightItemSelected(BaseViewHolder baseViewHolder, int position, View view, Object rightItem, int poistion) {
        CityBean cityItem = (CityBean) rightItem;
        if (cityItem.isSelect()) {
            return;
        }
        for (int i = 0; i < getAdapterRight().getItemCount(); i++) {
            CityBean itemObj = (CityBean) getAdapterRight().getItem(i);
            if (itemObj != null && itemObj.isSelect()) {
                itemObj.setSelect(false);
                getAdapterRight().notifyItemChanged(i);
                break;
            }
        }
        if (!cityItem.isSelect()) {
            cityItem.setSelect(true);
            view.setEnabled(false);
        }
    }

    @Override
    public BaseMultTypeRvAdapter createAdapter() {
        return new MainMultTypeAdapter(popupWindow.activity);
    }

    @Override
    public List<Object> buildRightItems(int leftSelectPosition, List<Object> leftItems) {
        AreaBean item = (AreaBean) leftItems.get(leftSelectPosition);
        return item.getCityBeanList();
    }
}
