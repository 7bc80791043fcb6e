// Stand-in for the Alipay SDK's PayTask (billing): payV2 always answers unpaid (resultStatus 6001,
// 用户取消). Only a test's own call PayTask.setPaidForTest(true) makes it answer paid (9000); no main
// code, setting or property can.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest;

    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTest ? "9000" : "6001");
        result.put("result", paidForTest ? orderInfo : "");
        result.put("memo", paidForTest ? "支付成功" : "用户取消");
        return result;
    }
}
