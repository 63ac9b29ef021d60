package com.nj.baijiayun.module_common.api;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.BalanceConfigBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.CommentsBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.bean.ShareInfo;
import com.nj.baijiayun.module_common.bean.UserAccountBean;

import e.b.n;

import j.b.b_2;
import j.b.d_2;
import j.b.e_2;
import j.b.l;
import j.b.p;
import j.b.r;

import java.util.Map;

public interface ShareApiService {
    /**
     * Both share-info calls use the same path. This one also sends the caller's map.
     */
    @e_2("api/app/share/share_id={share_id}/type={type}")
    n<BaseResult<ShareInfo>> getShareInfo(@p("share_id") int goodsId, @p("type") int type, @r Map<String, String> map);

    @e_2("api/app/share/share_id={share_id}/type={type}")
    n<BaseResult<ShareInfo>> getShareInfoByDefault(@p("share_id") int goodsId, @p("type") int type);

    @e_2("api/app/balance")
    n<BaseResult<BalanceConfigBean>> getBalanceConfig();

    @e_2("api/app/user/balance")
    n<BaseResult<UserAccountBean>> getUserBalance();

    @d_2
    @l("api/app/getsmscode")
    n<BaseResult> getSmsCode(@b_2("mobile") String mobile, @b_2("sms_type") String smsType);

    @d_2
    @l("api/app/verifySmscode")
    n<BaseResult> verifyCode(@b_2("mobile") String mobile, @b_2("sms_code") String code, @b_2("sms_type") String type);

    @e_2("api/app/getUserCoupon/{id}")
    n<BaseResult<JsonObject>> getUserCoupon(@p("id") String id);

    /**
     * The parameter is named course_id, but it is sent as basis_id.
     */
    @d_2
    @l("api/app/collect")
    n<BaseResult<JsonObject>> collectItem(@b_2("basis_id") int course_id, @b_2("type") int type);

    /**
     * page starts at 1, as sent by CommentPresenterImpl.
     */
    @d_2
    @l("api/app/getAllCommentByType")
    n<ListItemResult<CommentsBean>> getAllComments(@b_2("course_id") String course_id, @b_2("type") int type, @b_2("page") int page);

}
