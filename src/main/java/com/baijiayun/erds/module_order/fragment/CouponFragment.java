/*
 * Shows a coupon list passed in through fragment arguments, either as selectable when enable is
 * true or as read-only, or shows an empty-state view when the list is null or empty. newInstance
 * packs the list, the enable flag and an optional preselected coupon into the Bundle, and
 * onCreateView reads them back, builds the adapter and preselects the matching coupon. Taps on
 * items toggle a single selection through selectPosition, which keeps the chosen index in
 * mPreSelected. The "use" button then reports that coupon, or null, to the registered listener.
 */
package com.baijiayun.erds.module_order.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.erds.module_order.R;
import com.baijiayun.erds.module_order.adapter.CouponUseSelectListAdapter;
import com.baijiayun.erds.module_order.bean.CouponInfoBean;
import com.baijiayun.erds.module_order.bean.CouponInfoBean.CouponBean;
import com.nj.baijiayun.module_common.fragment.BjyBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BjyBaseFragment {
    private RecyclerView mRecyclerView;
    private TextView mUseTxt;
    private CouponUseSelectListAdapter mAdapter;
    /**
     * Kept after onCreateView so the use-button handler can turn mPreSelected back into a coupon.
     */
    ArrayList<CouponInfoBean.CouponBean> coupons;
    /**
     * Index of the currently selected coupon, or -1 when nothing is selected.
     */
    int mPreSelected=-1;
    private CouponBean selectedCoupon;
    private LinearLayout mContainerLayout;

    public static CouponFragment newInstance(List<CouponBean> data,boolean enable){
        return newInstance(data,enable,null);
    }

    public static CouponFragment newInstance(List<CouponBean> data,boolean enable,CouponBean selectedCoupon){
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        // The cast needs data to be an ArrayList at runtime, or a ClassCastException is thrown
        // here; a null list passes and leads to the empty view.
        bundle.putParcelableArrayList("coupons",(ArrayList<? extends Parcelable>) data);
        bundle.putBoolean("enable",enable);
        bundle.putParcelable("selectedCoupon",selectedCoupon);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.order_fragment_coupon);
        mContainerLayout=getViewById(R.id.container_layout);
        coupons=getArguments().getParcelableArrayList("coupons");
        boolean enable=getArguments().getBoolean("enable");
        if (enable){
            // A preselected coupon is read only in selectable mode, so a read-only list never
            // starts with a highlighted item.
            selectedCoupon=getArguments().getParcelable("selectedCoupon");
        }
        if (coupons==null||coupons.size()==0){
            // Empty branch: the placeholder is added at index 0 and fills the container, and the
            // list, the use button and the listeners below are not set up.
            View emptyView=View.inflate(mActivity,R.layout.order_coupon_empty_view,null);
            if (!enable){
                TextView descTxt=emptyView.findViewById(R.id.desc_txt);
                // Read-only mode replaces the default empty text with the "no unusable coupons"
                // message.
                descTxt.setText(R.string.order_no_not_usable_coupon);
            }
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            mContainerLayout.addView(emptyView,0,lp);
        }else {
            mUseTxt=getViewById(R.id.use_txt);
            // The use button is shown only in selectable mode; in read-only mode it stays hidden
            // and its click handler is never reached.
            mUseTxt.setVisibility(enable?View.VISIBLE:View.GONE);
            mRecyclerView=findViewById(R.id.recyclerView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL,false));
            mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity,LinearLayoutManager.VERTICAL).setLineWidthDp(10));
            mRecyclerView.setPadding(DensityUtil.dp2px(10),DensityUtil.dp2px(10),DensityUtil.dp2px(10),DensityUtil.dp2px(10));
            mAdapter=new CouponUseSelectListAdapter(mActivity);
            mAdapter.setEnable(enable);
            mAdapter.addAll(coupons);
            mRecyclerView.setAdapter(mAdapter);
            // Coupons are matched by their coupon_user_id values, and the first match wins. With
            // no match, nothing is selected; with mPreSelected still -1, selectPosition just sets
            // the index.
            if (selectedCoupon!=null){
                for (int i=0;i<coupons.size();i++){
                    if (coupons.get(i).getCoupon_user_id()==selectedCoupon.getCoupon_user_id()){
                        selectPosition(i);
                        break;
                    }
                }
            }
            mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<CouponBean>() {
                @Override
                public void onItemClick(int position, View itemView, CouponBean data) {
                    selectPosition(position);
                }
            });
            // Without a selection the listener gets (null, -1); with no listener set, the tap does
            // nothing.
            mUseTxt.setOnClickListener(v->{
                if (mListener!=null){
                    if (mPreSelected!=-1){
                        mListener.onCouponSelect(coupons.get(mPreSelected),mPreSelected);
                    }else {
                        mListener.onCouponSelect(null,mPreSelected);
                    }

                }
            });
        }
    }

    /**
     * Toggles single selection and passes the new and previous index to the adapter so it can
     * redraw both rows. Example: from -1, tapping 2 gives setSelection(2,-1); tapping 2 again
     * gives setSelection(-1,2); tapping 4 while 2 is selected gives setSelection(4,2).
     */
    final void selectPosition(int position){
        int preSelected=mPreSelected;
        if (mPreSelected==-1){
            mPreSelected=position;
        }else {
            if (position==preSelected){
                mPreSelected=-1;
            }else {
                mPreSelected=position;
            }
        }
        mAdapter.setSelection(mPreSelected,preSelected);
    }
    /**
     * May be null; it is only read when the use button is clicked.
     */
    OnCouponSelectListener mListener;

    public void setOnCouponSelectListener(OnCouponSelectListener listener) {
        this.mListener = listener;
    }

    public interface OnCouponSelectListener{
        void onCouponSelect(CouponBean data,int position);
    }
}
