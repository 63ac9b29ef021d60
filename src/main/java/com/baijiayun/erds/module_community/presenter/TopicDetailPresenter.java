/*
 * Backs the topic detail screen. getTopicDetail stores the topic id, then requests the first
 * comment page and the topic detail. Sharing, starring, commenting and liking all act on that id,
 * but each one returns silently while mDetailBean is null. Comment paging runs on the page
 * counter, which a refresh resets.
 */
package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_community.bean.TopicCommentBean;
import com.baijiayun.erds.module_community.bean.TopicDetailBean;
import com.baijiayun.erds.module_community.contract.TopicDetailContract;
import com.baijiayun.erds.module_community.model.TopicDetailModel;
import com.nj.baijiayun.module_common.api2.ShareApi;

import java.util.HashMap;
import java.util.Map;

public class TopicDetailPresenter extends TopicDetailContract.ATopicDetailPresenter {
    TopicDetailBean mDetailBean;
    /**
     * A value of 0 means no page is counted yet; requests always ask for page + 1.
     */
    int page = 0;
    private int topicId;
    private ShareApi mCommonModel;

    public TopicDetailPresenter(TopicDetailContract.ITopicDetailView mView) {
        this.mView = mView;
        mModel = new TopicDetailModel();
        mCommonModel = new ShareApi();
    }

    /**
     * With refresh set, the counter resets so page 1 is requested; otherwise the next page after
     * the current counter is fetched.
     */
    public final void getTopicComment(boolean refresh) {
        if (refresh) {
            page = 0;
        }
        HttpManager.getInstance().commonRequest(
                mModel.getTopicComment(topicId, page + 1),
                new TopicCommentCallback(this, refresh)
        );
    }

    @Override
    public void getShareInfo() {
        if (mDetailBean == null) {
            return;
        }
        HttpManager.getInstance().commonRequest(
                mCommonModel.fetchShareInfo(topicId, 5),
                new ShareInfoCallback(this)
        );
    }

    @Override
    public void getTopicDetail(int topicId) {
        this.topicId = topicId;
        // Comments are requested before the detail; both requests are in flight together and may
        // complete in either order.
        getTopicComment(true);
        HttpManager.getInstance().commonRequest(
                mModel.getTopicDetail(topicId),
                new TopicDetailCallback(this)
        );
    }

    @Override
    public void handleStar() {
        if (mDetailBean == null) {
            return;
        }
        HttpManager.getInstance().commonRequest(
                mModel.starTopic(topicId),
                new StarTopicCallback(this)
        );
    }

    @Override
    public void submitComment(String content, TopicCommentBean replyBean) {
        if (mDetailBean == null) {
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        // The question id comes from the loaded detail's question info rather than from topicId,
        // which is why a loaded mDetailBean is required.
        map.put("question_id", String.valueOf(mDetailBean.getQuestion_info().getId()));
        if (replyBean != null) {
            map.put("comment_id", String.valueOf(replyBean.getId()));
        } else {
            // With no replyBean, comment_id is "0"; otherwise it is the id of the comment being
            // replied to.
            map.put("comment_id", "0");
        }
        map.put("content", content);
        // is_anonymity is always sent as "0".
        map.put("is_anonymity", "0");
        HttpManager.getInstance().commonRequest(
                mModel.submitComment(map),
                new SubmitCommentCallback(this)
        );
    }

    @Override
    public void topRate() {
        if (mDetailBean == null) {
            return;
        }
        // The second argument is 3 - like_status: a status of 1 sends 2, and a status of 2 sends
        // 1.
        HttpManager.getInstance().commonRequest(
                mModel.topRate(topicId, 3 - mDetailBean.getQuestion_info().getLike_status()),
                new TopRateCallback(this)
        );

    }

}
