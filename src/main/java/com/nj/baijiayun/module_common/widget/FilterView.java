/*
 * Lays out a filter panel in a LinearLayout, adding a title row and then a four-column grid of
 * FilterItem options for each FilterBean. Each grid gets its own FilterGridAdapter, kept in
 * gridAdapters in row order, which tracks one selected id per group. getSelectedIds returns one id
 * per group in that order. resetAll puts every group back to id 0, and setSelectedId sets the
 * first group while resetting the rest. populate must run before the selection methods, because
 * gridAdapters stays empty until then.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.bean.FilterBean;
import com.nj.baijiayun.module_common.bean.FilterItem;
import com.nj.baijiayun.module_common.widget.dropmenu.DropMenuUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterView {
    /**
     * One adapter per grid row, in the order the grids are added, so index i belongs to
     * filters.get(i).
     */
    private List<FilterGridAdapter> gridAdapters = new ArrayList<>();
    private Context context;
    private List<FilterBean> filters;


    public FilterView(Context context, List<FilterBean> filters) {
        this.filters = filters;
        this.context = context;
    }


    private void addItems(LinearLayout layout) {
        // Old rows and adapters are cleared only when there is something to add. With null or
        // empty filters, the layout and the adapter list are left as they were.
        int childNum = getRowCount();
        if (childNum > 0) {
            layout.removeAllViews();
            gridAdapters.clear();
        }
        // Each call passes null, so every row is built fresh and each grid adds a new adapter to
        // gridAdapters.
        for (int i = 0; i < getRowCount(); i++) {
            layout.addView(getView2(i, null));
        }
    }

    public int getRowCount() {
        // Two rows per filter group, one title and one grid. Three groups give six rows, and null
        // filters give zero.
        return filters == null ? 0 : filters.size() * 2;
    }

    public void resetAll() {
        for (FilterGridAdapter a : gridAdapters) {
            a.refresh();
        }
    }

    public View getView2(int position, View convertView) {
        if (convertView == null) {
            // Even positions are titles and odd ones are grids. position / 2 maps both rows of a
            // pair to the same group, so positions 4 and 5 both use group 2.
            if (getItemType(position) == 0) {
                convertView = View.inflate(context, R.layout.common_item_list_filter_title, null);
            } else {
                final NonScrollGridView gridView = new NonScrollGridView(FilterView.this, context);
                convertView = gridView;
                gridView.setNumColumns(4);
                FilterGridAdapter a = new FilterGridAdapter(context);
                gridAdapters.add(a);
                gridView.setAdapter(a);

                // Spacing and padding are given in dp and converted to pixels for the current
                // screen.
                gridView.setHorizontalSpacing(DropMenuUtil.dp2px(context, 12));
                gridView.setVerticalSpacing(DropMenuUtil.dp2px(context, 18));
                convertView.setPadding(DropMenuUtil.dp2px(context, 10),
                        0,
                        DropMenuUtil.dp2px(context, 10),
                        DropMenuUtil.dp2px(context, 15)
                );
            }
        }
        if (getItemType(position) == 0) {
            TextView t = (TextView) convertView;
            t.setText(filters.get(position / 2).getName());
        } else {
            GridView l = (GridView) convertView;
            FilterGridAdapter a = (FilterGridAdapter) l.getAdapter();
            // Setting the items also resets this grid's selection to the default id 0.
            a.setItems(filters.get(position / 2).getFilter());
        }
        return convertView;
    }

    public List<Integer> getSelectedIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (FilterGridAdapter a : gridAdapters) {
            ids.add(a.getSelectedId());
        }
        return ids;
    }

    public void setSelectedId(int selectedId) {
        // The loop starts at 1 to leave the first group for the id passed in, and every later
        // group goes back to 0.
        for (int i = 1; i < gridAdapters.size(); i++) {
            gridAdapters.get(i).refresh();
        }
        // Throws IndexOutOfBoundsException if no grid has been built yet, because the list is then
        // empty.
        gridAdapters.get(0).setSelectedId(selectedId);
    }

    public int getItemType(int position) {
        return position % 2;
    }

    public void populate(LinearLayout layout) {
        addItems(layout);
    }

    public final static class FilterGridAdapter extends BaseAdapter {
        List<FilterItem> items;
        /**
         * Id of the chosen item, starting at 0. After a reset, an item whose id is 0 shows as
         * selected; if no item has id 0, none does.
         */
        Integer selectedId = 0;
        private final Context context;

        public FilterGridAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            if (v == null) {
                v = View.inflate(context, R.layout.common_item_grid_filter, null);
            }
            // A new listener is attached on every bind, so a recycled cell always carries the
            // position it now shows.
            v.setOnClickListener(new FilterItemClickListener(FilterGridAdapter.this, position));
            FilterItem s = items.get(position);
            // The selected cell is also disabled, so it looks picked and does not react to further
            // taps.
            v.setSelected((s.getId() == selectedId));
            ((TextView) v).setEnabled((s.getId() != selectedId));
            ((TextView) v).setText(s.getName());
            return v;
        }

        public void refresh() {
            // Resetting means selecting the default id 0 and redrawing the grid.
            setSelectedId(defaultSelectedId());
        }

        @Override
        public FilterItem getItem(int position) {
            return items.get(position);
        }

        public void setItems(List<FilterItem> items) {
            this.items = items;
            this.selectedId = defaultSelectedId();
            notifyDataSetChanged();
        }

        public void setSelectedId(int selectedId) {
            this.selectedId = selectedId;
            notifyDataSetChanged();
        }

        public Integer getSelectedId() {
            return selectedId;
        }

        private int defaultSelectedId() {
            return 0;
        }
    }

}
