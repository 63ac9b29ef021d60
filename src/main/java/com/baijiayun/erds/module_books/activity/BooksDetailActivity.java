/*
 * Shows one book's detail page on top of the shared DetailActivity template. The id from the
 * intent goes to BooksDetailPresenter, and the results arrive in showContent with the book, its
 * prices, coupons and group-buy data. showContent fills the top header, builds the detail and
 * comment tabs, and chooses between the normal and group-buy bottom bar. Taps on the buy button go
 * through BuyClickListener. A purchase reported on RxBus as an RxOrderMessage is passed back to
 * the presenter by BuySuccessListener.
 */
package com.baijiayun.erds.module_books.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.fragment.WebViewFragment;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.erds.module_books.R;
import com.baijiayun.erds.module_books.bean.BookDetailBean;
import com.baijiayun.erds.module_books.bean.BookInfoBean;
import com.baijiayun.erds.module_books.contact.BooksDetailContact;
import com.baijiayun.erds.module_books.presenter.BooksDetailPresenter;
import com.nj.baijiayun.module_common.bean.GroupBuyBean;
import com.nj.baijiayun.module_common.comment.fragment.CommentFragment;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;
import com.nj.baijiayun.module_common.template.shopdetail.DetailActivity;
import com.nj.baijiayun.module_common.template.shopdetail.PriceLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/books/detail")
public class BooksDetailActivity extends DetailActivity<BooksDetailContact.IBooksDetailPresenter> implements BooksDetailContact.IBooksDetailView {
    /**
     * Intent key for the book id: BookClickListener and BooksSearchActivity put it, and
     * processLogic reads it.
     */
    public static final String EXTRA_ID = "extra_id";
    private TextView mNameTv;
    private ImageView mBookIv;
    private TextView mDescTv;
    private PriceLayout mPriceLayout;
    private TextView mStoreNumTxt, mStoreDescTxt;

    @Override
    protected int getTitleRes() {
        return R.string.books_book_detail;
    }

    @Override
    protected int getTopLayoutRes() {
        return R.layout.books_layout_books_detail_top;
    }

    @Override
    protected void initTopLayout() {
        mNameTv = getViewById(R.id.tv_name);
        mBookIv = getViewById(R.id.iv_book);
        mDescTv = getViewById(R.id.tv_decs);
        mPriceLayout = getViewById(R.id.price_layout);
        mStoreNumTxt = getViewById(R.id.store_count_txt);
        mStoreDescTxt = getViewById(R.id.store_desc_txt);
        // The store count text uses a color selector, so its color can follow the enabled state
        // that showContent sets from the inventory.
        mStoreNumTxt.setTextColor(getResources().getColorStateList(R.color.common_store_selector));
    }

    @Override
    protected void onJoinGroup(int specId) {
        mPresenter.joinGroup(specId);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // If the extra is missing, the id falls back to 0, and 0 is still sent to the presenter.
        int id = getIntent().getIntExtra(EXTRA_ID, 0);
        mPresenter.getBooksDetail(id);
    }

    @Override
    protected void registerListener() {
        // The template's listeners are registered first. Then the buy button gets the
        // login-checking click listener, and this activity subscribes to order messages on RxBus.
        super.registerListener();
        getBottomBuyTextView().setOnClickListener(new BuyClickListener(this));
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new BuySuccessListener(this));
    }


    @Override
    public void showContent(BookDetailBean detailBean, int commentNum) {
        multipleStatusView.showContent();
        GroupBuyBean groupBuyBean = detailBean.getSpellGroup();
        BookInfoBean bookInfoBean = detailBean.getInfo();
        int marketPrice = bookInfoBean.getPrice();
        int salePrice = bookInfoBean.getVip_price();
        boolean isVipUser = bookInfoBean.isVip();
        int isBuyVip = detailBean.getInfo().getIs_setvip();

        // An is_buy value of 1 sets the study VIP flag passed to the sales layout; any other value
        // counts as false.
        boolean isStudyVip = bookInfoBean.getIs_buy() == 1;
        mPriceLayout.updatePrices(marketPrice, salePrice, isBuyVip, groupBuyBean);

        showSalesLayout(detailBean.getCouponList(), marketPrice, salePrice, isVipUser, isBuyVip, groupBuyBean, isStudyVip);
        mNameTv.setText(bookInfoBean.getName());
        GlideManager.getInstance().setCommonPhoto(mBookIv, this, bookInfoBean.getImg());
        mDescTv.setText(bookInfoBean.getAbstractX());
        showStarResult(bookInfoBean.isCollection());

        mStoreNumTxt.setText(String.valueOf(bookInfoBean.getInventory()));
        // An inventory of 0 disables the store count, so the selector shows its disabled color.
        mStoreNumTxt.setEnabled(bookInfoBean.getInventory() != 0);

        // Tab titles and fragments are listed in the same order: the detail web page first, then
        // comments.
        List<String> tabItem = new ArrayList<>();
        tabItem.add(getString(R.string.books_book_detail));
        tabItem.add(getString(R.string.books_book_comment));

        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(WebViewFragment.newInstcace(bookInfoBean.getAppDetailUrl()));
        mFragments.add(CommentFragment.newInstance(String.valueOf(bookInfoBean.getId())
                , 3));
        setBottomLayout(tabItem, mFragments);
        showStarResult(bookInfoBean.isCollection());

        // If there is no group-buy offer, or it is out of date, the plain buy bar is shown with
        // the direct-buy label. Otherwise the group bar shows the market price beside the group
        // price.
        if (groupBuyBean == null || groupBuyBean.isOutOfDate()) {
            showNormalBuyLayout();
            getBottomBuyTextView().setText(R.string.common_buy_directe);
        } else {
            showGroupBottomLayout(marketPrice, groupBuyBean.getSpell_price());
        }
    }

    @Override
    protected BooksDetailContact.IBooksDetailPresenter onCreatePresenter() {
        return new BooksDetailPresenter(this);
    }

    /**
     * Returns true for books, so the same book can be bought again.
     */
    @Override
    public boolean canRepeatBuy() {
        return true;
    }
}
