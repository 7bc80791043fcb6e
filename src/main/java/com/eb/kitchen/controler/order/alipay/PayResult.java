/*
 * Wraps the map returned by a payment call, copying out its resultStatus and result entries; a
 * missing key leaves that field null.
 */
package com.eb.kitchen.controler.order.alipay;

import java.util.Map;

// The result map of PayTask.payV2; resultStatus "9000" means paid.
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() { return resultStatus; }

    public String getResult() { return result; }
}
