/*
 * Stand-in for WeChat pay through the WeChat Open SDK (IWXAPI.sendReq with a signed PayReq, answered
 * in WXPayEntryActivity.onResp), which needs the WeChat app and its service. There is none here:
 * every pay request answers errCode -2, the user cancelled, and nothing is ever paid. Only a test
 * may set the answer to 0 (paid), by code among the tests.
 */
package com.tencent.mm.opensdk;

public final class WXPay {
    public static final int ERR_OK = 0;
    public static final int ERR_USER_CANCEL = -2;

    private static int errCode = ERR_USER_CANCEL;

    private WXPay() {
    }

    /** Sends a pay request with the fields the server signed; returns the errCode of its answer. */
    public static int pay(String appId, String partnerId, String prepayId, String packageValue,
                          String nonceStr, String timeStamp, String sign) {
        return errCode;
    }
}
