/*
 * Abstract search screen finished by a subclass, which supplies the results adapter, list style,
 * item click handling, presenter and the preference file and key for history. It shows a history
 * tag cloud loaded from shared preferences and a multi-state results area, switched by
 * showHistoryLayout. User input arrives through listener classes in this package that read its
 * package-visible fields and call the presenter. The presenter calls back through SearchView to
 * save keywords, switch layouts, deliver pages and finish paging.
 */
package com.nj.baijiayun.module_common.template.search;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.SharedPrefsUtil;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.app.RefreshStyler;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public abstract class SearchActivity<T> extends BjyMvpActivity<SearchPresenter<T>> implements SearchView<T> {

    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private CommonRecyclerAdapter mAdapter;
    private TagFlowLayout mFlowLayout;
    private ImageView mClearHistoryImg;
    private ImageView back_img;
    private MultipleStatusView multipleStatusView;
    /**
     * Label is switched between cancel and search by SearchTextWatcher, and hidden by
     * searchFinish.
     */
    TextView mSearchTxt;
    EditText mSearchEdit;
    /**
     * Most recent keyword first, at most 20 after a save. Listeners and the tag adapter index into
     * it, so after processLogic it is only changed in place.
     */
    List<String> mHistory;
    TagAdapter<String> mHistoryAdapter;
    /**
     * True while the input is blank; SearchClickListener then closes the page instead of
     * searching. Starts true to match the empty input.
     */
    boolean showCancel = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.common_search_layout);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.basic_refresh_layout);
        recyclerView = getViewById(R.id.recyclerView);
        mSearchTxt = getViewById(R.id.search_txt);
        mSearchEdit = getViewById(R.id.search_edit);
        swipeRefreshLayout = getViewById(R.id.refreshLayout);
        back_img = getViewById(R.id.back_img);
        mFlowLayout = getViewById(R.id.flow_layout);
        mClearHistoryImg = getViewById(R.id.clear_history_img);

        RefreshStyler.getInstance().setupRefresh(this, swipeRefreshLayout);
        initRecyclerStyle(recyclerView);
        // Kept in mAdapter because registerListener attaches ItemClickListener to it and
        // dataSuccess fills it.
        mAdapter = getAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    protected abstract CommonRecyclerAdapter getAdapter();

    protected abstract void onListItemClick(int pos, T data);

    protected abstract void initRecyclerStyle(RecyclerView recyclerView);

    protected abstract String getSPName();

    protected abstract String getSPFileName();

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    protected abstract SearchPresenter<T> onCreatePresenter();

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        String saveValue = SharedPrefsUtil.getValue(this, getSPFileName(), getSPName(), "");
        AppLogger.log("get search history from sp,"+saveValue);
        // History is read with convertStrToList here and written with listToStr in
        // saveSearchString, so both must agree on one string format.
        mHistory = StringUtils.convertStrToList(saveValue);
        mHistoryAdapter = new HistoryTagAdapter(this, mHistory);
        mFlowLayout.setAdapter(mHistoryAdapter);
    }

    @Override
    protected void registerListener() {
        mSearchTxt.setOnClickListener(new SearchClickListener(this));
        swipeRefreshLayout.setOnLoadMoreListener(new RefreshListener(this));
        mAdapter.setOnItemClickListener(new ItemClickListener(this));
        back_img.setOnClickListener(new BackClickListener(this));
        mClearHistoryImg.setOnClickListener(new ClearHistoryClickListener(this));
        mSearchEdit.setOnEditorActionListener(new EditorActionListener(this));
        mSearchEdit.addTextChangedListener(new SearchTextWatcher(this));
        mSearchEdit.setOnFocusChangeListener(new SearchFocusChangeListener(this));
        mFlowLayout.setOnTagClickListener(new TagClickListener(this));
    }

    private void search() {
        String searchValue = mSearchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(searchValue)) {
            showToastMsg("请输入要搜索的关键字");
        } else {
            hintKeyBoard();
            mPresenter.handleSearchClick(searchValue);
        }
    }

    /**
     * Does nothing unless the input method is active and some view holds focus with a window
     * token.
     */
    public void hintKeyBoard() {
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (mInputMethodManager.isActive()) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public void hintSearchTxt() {
        mSearchTxt.setVisibility(View.GONE);
    }

    @Override
    public void saveSearchString(String type) {
        // Empty or null keywords are never stored.
        if (TextUtils.isEmpty(type))
            return;
        // Removes the earlier copy so a repeated keyword moves to the front: [a, b, c] saving b
        // gives [a, c], then [b, a, c] below.
        for (int i = 0; i < mHistory.size(); i++) {
            if (mHistory.get(i).equals(type)) {
                mHistory.remove(type);
            }
        }
        mHistory.add(0, type);//最近搜索最前面
        // Only one keyword is added per call, so dropping index 20 trims a 21-item list back to 20
        // by removing the oldest.
        if (mHistory.size() > 20) {
            mHistory.remove(20);
        }
        // The chips refresh before the whole list is saved under getSPName in the getSPFileName
        // file.
        mHistoryAdapter.notifyDataChanged();
        String saveValue = StringUtils.listToStr(mHistory);
        AppLogger.log("save history to sp,"+saveValue);
        SharedPrefsUtil.putValue(this, getSPFileName(), getSPName(), saveValue);
    }

    @Override
    public void showHistoryLayout(boolean flag) {
        // true hides the results area and restores the search label; false shows the results area.
        multipleStatusView.setVisibility(flag ? View.GONE : View.VISIBLE);
        if (flag)
            showSearchTxt();
    }

    @Override
    public void superBackPressed() {
        hintKeyBoard();
        // Calls the base implementation directly, since this class's onBackPressed would hand
        // control back to the presenter.
        super.onBackPressed();
    }

    @Override
    public void searchFinish() {
        // With the button gone, SearchFocusChangeListener treats the next focus on the input as a
        // request to show it again.
        hintSearchTxt();
        mSearchEdit.clearFocus();
    }

    @Override
    public void showSearchTxt() {
        mSearchTxt.setVisibility(View.VISIBLE);
        // Sets the label to search without touching showCancel, so a click with blank input still
        // closes the page.
        mSearchTxt.setText(R.string.common_search);
    }

    @Override
    public void onBackPressed() {
        // Every back press, including the back arrow, goes through the presenter's layout state.
        mPresenter.handleBackPressed();
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void LoadMore(boolean isMore) {
        // isMore goes to RefreshStyler, which ends the refresh layout's pending refresh and
        // load-more; finishLoadMore below does the same.
        RefreshStyler.getInstance().finishRefreshAndLoad(isMore, swipeRefreshLayout);
    }

    @Override
    public void dataSuccess(List<T> list, boolean isRefresh) {
        // Shows the content state first, then passes isRefresh to the adapter's addAll with the
        // new page.
        multipleStatusView.showContent();
        mAdapter.addAll(list, isRefresh);
    }

    @Override
    public void finishLoadMore(boolean isMore) {
        RefreshStyler.getInstance().finishRefreshAndLoad(isMore, swipeRefreshLayout);
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();

    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }
}
