/*
 * Fills the DetailActivity template for one library item. processLogic asks LibraryDetailPresenter
 * for the item whose id came in the intent. The presenter answers through showContent for the top
 * part and the sales area, and through showBottomTab for the files tab and the buy button.
 * LibraryBuyClickListener and LibraryBuySuccessListener, set up in registerListener, pass button
 * taps and order messages back to the presenter. After a purchase, showBuySuccess fetches the same
 * item again so the screen shows it as bought.
 */
package com.baijiayun.erds.module_library.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.erds.module_library.R;
import com.baijiayun.erds.module_library.bean.LibraryDetailBean;
import com.baijiayun.erds.module_library.bean.LibraryFileBean;
import com.baijiayun.erds.module_library.contact.LibraryDetailContact;
import com.baijiayun.erds.module_library.fragment.LibraryInfoFragment;
import com.baijiayun.erds.module_library.presenter.LibraryDetailPresenter;
import com.nj.baijiayun.module_common.bean.CouponBean;
import com.nj.baijiayun.module_common.bean.GroupBuyBean;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;
import com.nj.baijiayun.module_common.template.shopdetail.DetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Library item detail: cover, title, summary and price on top, coupons and group buy below, and a
 * tab with the item's files. Buying goes to the order screen; files open once bought.
 */
@Route(path = "/library/detail")
public class LibraryDetailActivity extends DetailActivity<LibraryDetailPresenter> implements LibraryDetailContact.ILibraryDetailView {
    /**
     * Intent key of the item id; MyLibraryItemClickListener writes the same literal when it
     * navigates here.
     */
    public static final String EXTRA_LIBRARY_ID = "extra_library_id";
    private ImageView mCoverImg;
    private TextView mTitleTxt;
    private TextView mSummaryTxt;
    private TextView mPriceTxt;

    @Override
    protected int getTitleRes() {
        return R.string.library_detail;
    }

    @Override
    protected int getTopLayoutRes() {
        return R.layout.library_layout_detail_top;
    }

    @Override
    protected void initTopLayout() {
        mCoverImg = getViewById(R.id.library_cover_img);
        mTitleTxt = getViewById(R.id.library_title_txt);
        mSummaryTxt = getViewById(R.id.library_summary_txt);
        mPriceTxt = getViewById(R.id.library_price_txt);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A missing extra yields id 0, which is still sent to the presenter.
        mPresenter.getLibraryDetail(getIntent().getIntExtra(EXTRA_LIBRARY_ID, 0));
    }

    @Override
    protected void registerListener() {
        // The template's own listeners are kept; this method only adds the buy button listener and
        // the order subscription.
        super.registerListener();
        getBottomBuyTextView().setOnClickListener(new LibraryBuyClickListener(this));
        // Order messages from the whole app arrive here; LibraryBuySuccessListener passes on only
        // the buy-success ones.
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new LibraryBuySuccessListener(this));
    }

    @Override
    protected LibraryDetailPresenter onCreatePresenter() {
        return new LibraryDetailPresenter(this);
    }

    /** Whether the user has bought the item shown. */
    public boolean checkBuy() {
        return mPresenter.isBuy();
    }

    @Override
    public void showContent(LibraryDetailBean detailBean, List<CouponBean> couponBeans) {
        // Leaves the loading or error page before the views are filled.
        multipleStatusView.showContent();
        LibraryDetailBean info = detailBean;
        GlideManager.getInstance().setCommonPhoto(mCoverImg, this, info.getCover());
        mTitleTxt.setText(info.getTitle());
        mSummaryTxt.setText(info.getSummary());
        // Price 0 shows the free label; any other value is formatted by PriceUtil.getCommonPrice
        // into the price string.
        mPriceTxt.setText(info.getPrice() == 0 ? getString(R.string.library_free)
                : getString(R.string.library_price, PriceUtil.getCommonPrice(info.getPrice())));
        showStarResult(info.isCollection());
        GroupBuyBean groupBuyBean = detailBean.getSpellGroup();
        // The item's own price fills both price arguments of the template's sales area, and the
        // bought flag is passed along with the group buy.
        showSalesLayout(couponBeans, info.getPrice(), info.getPrice(), false, 0, groupBuyBean, info.isBuy());
        // The group-buy bottom bar is used only for an unbought item that has a group buy; a
        // bought item with a group buy still gets the normal bar.
        if (groupBuyBean == null || info.isBuy()) {
            showNormalBuyLayout();
        } else {
            showGroupBottomLayout(info.getPrice(), groupBuyBean.getSpell_price());
        }
    }

    @Override
    public void showBottomTab(int price, String title, List<LibraryFileBean> fileBeans, boolean isBuyTab) {
        // Each call builds exactly one tab, the files list.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.library_files));
        List<Fragment> fragments = new ArrayList<>();
        // A null file list becomes an empty one, so the fragment always receives a list.
        fragments.add(LibraryInfoFragment.newInstance(fileBeans == null ? new ArrayList<LibraryFileBean>() : fileBeans, isBuyTab));
        setBottomLayout(titles, fragments);
        // The text is chosen in this order: bought first, then free for price 0, then the
        // formatted price. For example, an unbought item with price 0 reads the get-free label.
        getBottomBuyTextView().setText(isBuyTab ? getString(R.string.library_bought)
                : price == 0 ? getString(R.string.library_get_free)
                : getString(R.string.library_buy_price, PriceUtil.getCommonPrice(price)));
        // Once the item is bought the button is disabled, so LibraryBuyClickListener no longer
        // receives taps.
        getBottomBuyTextView().setEnabled(!isBuyTab);
    }

    @Override
    public void showBuySuccess(boolean isGroup, GroupBuyBean groupBuyBean) {
        postResult();
        // Fetches the detail again with the same intent id; the isGroup and groupBuyBean arguments
        // are not used here.
        mPresenter.getLibraryDetail(getIntent().getIntExtra(EXTRA_LIBRARY_ID, 0));
    }

    @Override
    protected void onJoinGroup(int groupId) {
        mPresenter.joinGroup(groupId);
    }

    @Override
    public boolean canRepeatBuy() {
        return false;
    }
}
