/*
 * Stand-in for the Alipay SDK's PayTask, which needs the Alipay app and its service. There is none
 * here: every payment answers resultStatus 6001, the user cancelled, and nothing is ever paid. Only
 * a test may set the answer to 9000 (paid), by code among the tests.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** Pays the signed order string; call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("memo", "9000".equals(resultStatus) ? "" : "用户中途取消");
        return result;
    }
}
