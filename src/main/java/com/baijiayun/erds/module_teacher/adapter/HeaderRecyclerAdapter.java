/*
 * Shows a teacher's detail page as one list. Row 0 is a header with photo, name, course count and
 * description, and every later row is one course. Course rows are created and bound through an
 * inner ItemAdapter that keeps its own item list. For that reason setData and addCourse feed both
 * the detail bean, which drives getItemCount, and that adapter, which drives binding. Nothing is
 * shown until setData is called, because the count is zero while detailBean is null.
 */
package com.baijiayun.erds.module_teacher.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.erds.module_teacher.R;
import com.baijiayun.erds.module_teacher.bean.TeacherCourseBean;
import com.baijiayun.erds.module_teacher.bean.TeacherDetailBean;
import com.nj.baijiayun.module_common.api.CourseTypeUtil;

import java.util.List;

public class HeaderRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * descTv and seeAllTv are package-visible because HeaderPreDrawListener and
     * SeeAllClickListener read them.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private ImageView teacherIv;
        private TextView nameTv;
        TextView descTv;
        private TextView courseCountTv;
        TextView seeAllTv;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.teacherIv = itemView.findViewById(R.id.iv_teacher);
            this.nameTv = itemView.findViewById(R.id.tv_name);
            this.descTv = itemView.findViewById(R.id.tv_desc);
            this.courseCountTv = itemView.findViewById(R.id.tv_course_count);
            this.seeAllTv = itemView.findViewById(R.id.tv_see_all);

            // Defers the see-all decision until layout has given the description a real line
            // count.
            descTv.getViewTreeObserver()
                    .addOnPreDrawListener(new HeaderPreDrawListener(this));

            seeAllTv.setOnClickListener(new SeeAllClickListener(this));
        }


    }

    /**
     * The three price views switch between a lone free label and a symbol-plus-amount pair.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView courseIv;
        TextView titleTv;
        TextView buyCountTv;
        TextView priceSymbolTv, priceTv, priceFreeTv;
        TextView courseTypeTv;

        public ItemViewHolder(View itemView) {
            super(itemView);

            this.courseIv = itemView.findViewById(R.id.iv_course);
            this.titleTv = itemView.findViewById(R.id.tv_title);
            this.buyCountTv = itemView.findViewById(R.id.tv_buy_count);
            this.priceSymbolTv = itemView.findViewById(R.id.tv_price_symbol);
            this.priceTv = itemView.findViewById(R.id.tv_price);
            this.priceFreeTv = itemView.findViewById(R.id.tv_price_free);
            this.courseTypeTv = itemView.findViewById(R.id.tv_course_type);

        }


    }

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Threshold compared with the description's line count in HeaderPreDrawListener.
     */
    public static final int MAX_LINES = 5;

    public static class ItemAdapter extends CommonRecyclerAdapter<TeacherCourseBean, ItemViewHolder> {
        public ItemAdapter(Context context) {
            super(context);

            // Installs a click handler that maps the list position back to a course index.
            onClickListener = new ItemClickAdapterListener(this);
        }


        @Override
        protected void onBindViewHolder(ItemViewHolder itemHolder, TeacherCourseBean teacherCourseBean, int position) {
            itemHolder.titleTv.setText(teacherCourseBean.getTitle());
            GlideManager.getInstance().setCommonPhoto(itemHolder.courseIv, mContext, teacherCourseBean.getCourse_cover());
            // course_type arrives as a string and must parse as an int. A non-numeric value throws
            // NumberFormatException while binding.
            itemHolder.courseTypeTv.setText(CourseTypeUtil.getCourseTypeName(Integer.parseInt(teacherCourseBean.getCourse_type())));
            // A price of 0 shows only the free label, and any other price shows the symbol and the
            // formatted amount. Both branches set all three views so that a reused holder drops
            // the previous row's state.
            if (teacherCourseBean.getPrice() == 0) {
                itemHolder.priceFreeTv.setVisibility(View.VISIBLE);
                itemHolder.priceSymbolTv.setVisibility(View.GONE);
                itemHolder.priceTv.setVisibility(View.GONE);
            } else {
                itemHolder.priceFreeTv.setVisibility(View.GONE);
                itemHolder.priceSymbolTv.setVisibility(View.VISIBLE);
                itemHolder.priceTv.setVisibility(View.VISIBLE);
                itemHolder.priceTv.setText(PriceUtil.getCommonPrice(teacherCourseBean.getPrice()));
            }
            itemHolder.buyCountTv.setText(String.valueOf(teacherCourseBean.getSales_num()));

        }

        @Override
        protected ItemViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the root layout params from the XML are not applied.
            return new ItemViewHolder(mInflater.inflate(R.layout.teacher_list_item_teacher_course, null));
        }

    }

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Never attached to a RecyclerView here; it only stores, creates and binds course rows for
     * this adapter.
     */
    private CommonRecyclerAdapter<TeacherCourseBean, ItemViewHolder> itemAdapter;
    private TeacherDetailBean detailBean;

    public HeaderRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        itemAdapter = new ItemAdapter(mContext);
    }

    @Override
    public int getItemCount() {
        // Example: 3 courses give 1 + 3 = 4 rows. A null course list still yields the header row
        // alone.
        return detailBean == null ? 0 : 1 + (detailBean.getTeacherCourses() == null ? 0 : detailBean.getTeacherCourses().size());
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            // detailBean is non-null here, because rows exist only after setData.
            viewHolder.courseCountTv.setText(mContext.getString(R.string.teacher_course_count, detailBean.getTotalCount()));
            viewHolder.descTv.setText(detailBean.getTeacher_info());
            viewHolder.nameTv.setText(detailBean.getName());
            GlideManager.getInstance().setCommonPhoto(viewHolder.teacherIv, mContext, detailBean.getAvatar());
        } else {
            // Item positions are shifted by one for the header row
            itemAdapter.onBindViewHolder((ItemViewHolder) holder, position - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(mInflater.inflate(R.layout.teacher_list_item_teacher_header, parent, false));
        }
        // Every non-header type goes to ItemAdapter, which builds an ItemViewHolder.
        return itemAdapter.onCreateViewHolder(parent, viewType);
    }


    /**
     * detailBean must not be null. addCourse also relies on this having been called first.
     */
    public void setData(TeacherDetailBean detailBean) {
        this.detailBean = detailBean;
        itemAdapter.addAll(detailBean.getTeacherCourses());
        notifyDataSetChanged();
    }

    public void setOnCourseClickListener(CommonRecyclerAdapter.OnItemClickListener<TeacherCourseBean> onItemClickListener) {
        itemAdapter.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Takes the row count before appending, so it marks where the new rows start. Example: 4 rows
     * plus 2 new courses notifies 2 rows inserted at position 4.
     */
    public void addCourse(List<TeacherCourseBean> teacherCourseBeans) {
        int oldSize = getItemCount();
        detailBean.getTeacherCourses().addAll(teacherCourseBeans);
        itemAdapter.addAll(teacherCourseBeans);
        notifyItemRangeInserted(oldSize, getItemCount() - oldSize);
    }
}
