/*
 * Maps list data objects to view type ids. The @TypeHolder annotations on the constants tie ids 1
 * to 3 to the city, area and search-select holder classes.
 */
package com.baijiayun.erds.module_main.adapter;

import com.baijiayun.basic.adapter.recycleview2.AbstractDefaultViewTypeRegisterFactory;
import com.baijiayun.basic.adapter.recycleview2.TypeHolder;
import com.baijiayun.erds.module_main.adapter.holder.AreaHolder;
import com.baijiayun.erds.module_main.adapter.holder.CityHolder;
import com.baijiayun.erds.module_main.adapter.holder.SearchSelectItemHolder;
import com.baijiayun.erds.module_main.bean.AreaBean;
import com.baijiayun.erds.module_main.bean.CityBean;
import com.baijiayun.erds.module_main.bean.SearchSelectBean;

public class MainViewTypeFactory extends AbstractDefaultViewTypeRegisterFactory {

    /**
     * Each constant's annotation names the holder class created for that type id.
     */
    @TypeHolder(CityHolder.class)
    private static final int TYPE_CITY_HOLDER = 1;
    @TypeHolder(AreaHolder.class)
    private static final int TYPE_AREA_HOLDER = 2;
    @TypeHolder(SearchSelectItemHolder.class)
    private static final int TYPE_SEARCH_SELECT_HOLDER = 3;

    @Override
    public int getViewType(Object data) {
        // The checks run in order, so the first matching instanceof decides the type.
        if (data instanceof CityBean)
            return TYPE_CITY_HOLDER;
        if (data instanceof AreaBean)
            return TYPE_AREA_HOLDER;
        if (data instanceof SearchSelectBean)
            return TYPE_SEARCH_SELECT_HOLDER;
        // Any other object gets 0, and no holder is registered for 0 in this class.
        return 0;
    }
}
