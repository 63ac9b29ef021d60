/*
 * Builds the home page list from an IndexBean and renders it in a RecyclerView. setData flattens
 * the reply into two parallel lists, one of view types and one of row items, so every position
 * maps to a type and its data. getItemViewType, getItemCount and onBindViewHolder all read these
 * two lists. onAttachedToRecyclerView installs a span lookup on grid layouts. Clicks flow from the
 * view holders and the listener classes back through the listener fields filled by the setters.
 */
package com.baijiayun.erds.module_main.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.erds.module_main.R;
import com.baijiayun.erds.module_main.bean.IndexBannerData;
import com.baijiayun.erds.module_main.bean.IndexBean;
import com.baijiayun.erds.module_main.bean.IndexCourseBean;
import com.baijiayun.erds.module_main.bean.IndexCourseListBean;
import com.baijiayun.erds.module_main.bean.IndexFaceCourseBean;
import com.baijiayun.erds.module_main.bean.IndexNewsBean;
import com.baijiayun.erds.module_main.bean.IndexSubjectData;
import com.baijiayun.erds.module_main.view.MainCourseView;
import com.baijiayun.erds.module_main.view.MainLectureView;
import com.baijiayun.erds.module_main.view.MainNewsView;
import com.nj.baijiayun.module_common.bean.BannerBean;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The home grid: banner, entries, subjects, hot courses, then each course section (title row with
 * "more", two course cards a row), face-to-face courses and news. Sections without data are left
 * out.
 */
public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_BANNER = 0;
    static final int TYPE_ENTRY = 1;
    static final int TYPE_SUBJECT = 2;
    static final int TYPE_DETONATION = 3;
    static final int TYPE_TITLE = 4;
    /** A course card: half a row (MainSpanSizeLookup). */
    static final int TYPE_COURSE = 5;
    static final int TYPE_FACE = 6;
    static final int TYPE_NEWS = 7;
    /** More-types of the face and news sections; a course section's is its course type. */
    static final int MORE_FACE = 7;
    /**
     * This value is written as the more-type of the news title row and parsed back when that row
     * is bound.
     */
    static final int MORE_NEWS = -1;

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * The banner and hot-course rows bind from this bean rather than from mItems.
     */
    IndexBean mIndexBean;
    /**
     * Parallel to mItems: index i of both lists describes row i, so entries are appended to both
     * together through add.
     */
    private final List<Integer> mTypes = new ArrayList<>();
    /**
     * Row data can be a banner list, null for the entry row, a subject list, the hot list, a
     * String pair of title and more-type, or one course, face course or news bean.
     */
    private final List<Object> mItems = new ArrayList<>();

    BannerClickListener mOnBannerClickListener;
    OnCourseClickListener mOnCourseClickListener;
    OnSubjectClickListener mOnSubjectClickListener;
    OnEntryClickListener mOnEntryClickListener;
    OnMoreClickListener mOnMoreClickListener;
    OnNewsClickListener mOnNewsClickListener;

    public MainAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Rebuilds both lists from scratch and refreshes the whole list; indexBean must not be null.
     * Example: 3 banners, no subjects, no hot courses, one section of 4 courses, 2 face courses
     * and no news give banner, entry, title, 4 courses, title and 2 face rows, which is 10 rows.
     */
    public void setData(IndexBean indexBean) {
        mIndexBean = indexBean;
        mTypes.clear();
        mItems.clear();
        if (!isEmpty(indexBean.getBannerList())) {
            add(TYPE_BANNER, indexBean.getBannerList());
        }
        // The entry row is added even without data, because its four buttons are fixed.
        add(TYPE_ENTRY, null);
        if (!isEmpty(indexBean.getSubjectList())) {
            add(TYPE_SUBJECT, indexBean.getSubjectList());
        }
        if (!isEmpty(indexBean.getTodayDetonationList())) {
            add(TYPE_DETONATION, indexBean.getTodayDetonationList());
        }
        if (indexBean.getTodayCoursesList() != null) {
            for (IndexCourseListBean section : indexBean.getTodayCoursesList()) {
                // A section with no courses gets no title row either.
                if (isEmpty(section.getList())) continue;
                // The more-type travels as text inside the String pair and is turned back into an
                // int when the title is bound.
                add(TYPE_TITLE, new String[]{section.getTitle(), String.valueOf(section.getCourse_type())});
                for (IndexCourseBean course : section.getList()) {
                    add(TYPE_COURSE, course);
                }
            }
        }
        if (!isEmpty(indexBean.getFaceCourseList())) {
            add(TYPE_TITLE, new String[]{mContext.getString(R.string.main_face_course), String.valueOf(MORE_FACE)});
            List<IndexFaceCourseBean> faces = indexBean.getFaceCourseList();
            for (int i = 0; i < faces.size(); i++) {
                add(TYPE_FACE, faces.get(i));
            }
        }
        if (!isEmpty(indexBean.getNewsList())) {
            add(TYPE_TITLE, new String[]{mContext.getString(R.string.main_news), String.valueOf(MORE_NEWS)});
            for (IndexNewsBean news : indexBean.getNewsList()) {
                add(TYPE_NEWS, news);
            }
        }
        // The whole list is refreshed at once, since the set of rows may change completely.
        notifyDataSetChanged();
    }

    private static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    private void add(int type, Object item) {
        mTypes.add(type);
        mItems.add(item);
    }

    @Override
    public int getItemViewType(int position) {
        return mTypes.get(position);
    }

    @Override
    public int getItemCount() {
        return mTypes.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a grid gets the span lookup; with any other layout manager no lookup is set.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new MainSpanSizeLookup(this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TYPE_NEWS, and any type not listed, falls to the news view.
        switch (viewType) {
            case TYPE_BANNER:
                return new BannerViewHolder(this, mInflater.inflate(R.layout.main_item_banner, parent, false));
            case TYPE_ENTRY:
                return new EntryViewHolder(this, mInflater.inflate(R.layout.main_item_entry, parent, false));
            case TYPE_SUBJECT:
                return new SimpleViewHolder(mInflater.inflate(R.layout.main_item_subject, parent, false));
            case TYPE_DETONATION:
                return new DetonationViewHolder(this, mInflater.inflate(R.layout.main_item_detonation, parent, false));
            case TYPE_TITLE:
                return new SimpleViewHolder(mInflater.inflate(R.layout.main_item_title, parent, false));
            case TYPE_COURSE:
                // Views built in code have no layout params, so SimpleViewHolder gives them full
                // width and wrap height.
                return new SimpleViewHolder(new MainCourseView(mContext));
            case TYPE_FACE:
                return new SimpleViewHolder(new MainLectureView(mContext));
            default:
                return new SimpleViewHolder(new MainNewsView(mContext));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = mItems.get(position);
        switch (getItemViewType(position)) {
            // The banner list is read from mIndexBean; setData stored that same list as the row
            // item.
            case TYPE_BANNER:
                ((BannerViewHolder) holder).banner.setImages(mIndexBean.getBannerList()).start();
                break;
            case TYPE_SUBJECT:
                bindSubjects((LinearLayout) holder.itemView.findViewById(R.id.subject_layout), (List) item);
                break;
            // The nested horizontal list is refilled from mIndexBean each time this row is bound.
            case TYPE_DETONATION:
                ((DetonationViewHolder) holder).adapter.addAll(mIndexBean.getTodayDetonationList(), true);
                break;
            case TYPE_TITLE:
                String[] title = (String[]) item;
                ((TextView) holder.itemView.findViewById(R.id.title_txt)).setText(title[0]);
                // Each bind creates a new listener that carries this row's more-type. setData
                // always writes String.valueOf of an int here, so the parse gets that number back.
                holder.itemView.findViewById(R.id.more_txt)
                        .setOnClickListener(new MoreClickListener(this, Integer.parseInt(title[1])));
                break;
            case TYPE_COURSE:
                MainCourseView courseView = (MainCourseView) holder.itemView;
                courseView.setCourseInfo((IndexCourseBean) item);
                courseView.setOnCourseClickListener(mOnCourseClickListener);
                break;
            case TYPE_FACE:
                MainLectureView lectureView = (MainLectureView) holder.itemView;
                lectureView.setLectureInfo((IndexFaceCourseBean) item);
                lectureView.setOnCourseClickListener(mOnCourseClickListener);
                // The divider shows only when the next row is another face card, so the last face
                // course has none.
                lectureView.showBottomDivider(position + 1 < getItemCount() && getItemViewType(position + 1) == TYPE_FACE);
                break;
            case TYPE_NEWS:
                MainNewsView newsView = (MainNewsView) holder.itemView;
                newsView.setNewsInfo((IndexNewsBean) item);
                newsView.setOnNewsClickListener(mOnNewsClickListener);
                // News rows come last, so every news row except the final row of the list gets a
                // divider.
                newsView.showBottomDivider(position + 1 < getItemCount());
                break;
            default:
                break;
        }
    }

    /**
     * Old children are cleared first because a recycled holder may still hold an earlier set. Each
     * child is tagged with its index in subjects, and one shared SubjectClickListener receives the
     * same list.
     */
    private void bindSubjects(LinearLayout layout, List subjects) {
        layout.removeAllViews();
        SubjectClickListener listener = new SubjectClickListener(this, subjects);
        for (int i = 0; i < subjects.size(); i++) {
            IndexSubjectData subject = (IndexSubjectData) subjects.get(i);
            View view = mInflater.inflate(R.layout.main_item_subject_child, layout, false);
            GlideManager.getInstance().setCommonPhoto((ImageView) view.findViewById(R.id.subject_img), mContext, subject.getImg());
            ((TextView) view.findViewById(R.id.subject_name_txt)).setText(subject.getSubject_name());
            view.setTag(i);
            view.setOnClickListener(listener);
            layout.addView(view);
        }
    }

    public void setOnBannerClickListener(BannerClickListener listener) {
        mOnBannerClickListener = listener;
    }

    public void setOnCourseClickListener(OnCourseClickListener listener) {
        mOnCourseClickListener = listener;
    }

    public void setOnSubjectClickListener(OnSubjectClickListener listener) {
        mOnSubjectClickListener = listener;
    }

    public void setOnEntryClickListener(OnEntryClickListener listener) {
        mOnEntryClickListener = listener;
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        mOnMoreClickListener = listener;
    }

    public void setOnNewsClickListener(OnNewsClickListener listener) {
        mOnNewsClickListener = listener;
    }

    public interface BannerClickListener {
        void onBannerClick(BannerBean model);
    }

    public interface OnCourseClickListener {
        void onCourseClick(int itemType, int courseId);
    }

    /** entryType: 0 library, 1 books, 2 teachers, 3 community. */
    public interface OnEntryClickListener {
        void onEntryClick(int entryType);
    }

    /** -1 news, 7 face-to-face courses, else the course type of the section. */
    public interface OnMoreClickListener {
        void onMoreClick(int moreClickType);
    }

    public interface OnNewsClickListener {
        void onNewsClick(int newsId);
    }

    public interface OnSubjectClickListener {
        void onCourseClick(int subjectId, String subName);
    }

    static class SimpleViewHolder extends RecyclerView.ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
            // Inflated layouts already get params from their parent; only views made in code lack
            // them.
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        final Banner banner;

        BannerViewHolder(MainAdapter adapter, View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            // Each image goes through BannerImageLoader, which expects IndexBannerData items.
            banner.setImageLoader(new BannerImageLoader());
            // the top-level listener, not the nested interface of the same simple name
            banner.setOnBannerClickListener(new com.baijiayun.erds.module_main.adapter.BannerClickListener(adapter));
        }
    }

    /** Loads each banner's picture with the app's image loader. */
    static class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path is one item passed to setImages, so it must be an IndexBannerData; any other
            // type throws ClassCastException.
            GlideManager.getInstance().setCommonPhoto(imageView, context, ((IndexBannerData) path).getImg());
        }
    }

    public static class EntryViewHolder extends RecyclerView.ViewHolder {
        final MainAdapter adapter;

        EntryViewHolder(MainAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // The loop index becomes the entry type, so this order must match
            // OnEntryClickListener: library 0, books 1, teacher 2, community 3.
            int[] ids = {R.id.entry_library_txt, R.id.entry_books_txt, R.id.entry_teacher_txt, R.id.entry_community_txt};
            for (int i = 0; i < ids.length; i++) {
                itemView.findViewById(ids[i]).setOnClickListener(new EntryClickListener(this, i));
            }
        }
    }

    static class DetonationViewHolder extends RecyclerView.ViewHolder {
        final DetonationAdapter adapter;

        DetonationViewHolder(MainAdapter mainAdapter, View itemView) {
            super(itemView);
            RecyclerView recyclerView = itemView.findViewById(R.id.detonation_rv);
            // Hot courses scroll sideways in their own nested list with its own adapter.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new DetonationAdapter(itemView.getContext());
            adapter.setOnItemClickListener(new DetonationClickListener(mainAdapter));
            recyclerView.setAdapter(adapter);
        }
    }
}
