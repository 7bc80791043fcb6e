/*
 * Lets the user pick one of four payment options for an order and start payment. A tap on a row
 * records a code in pay_type and swaps checkbox images; the next button sends the order_id extra
 * and that code to OrderModel, whose results come back through orderListener. Depending on which
 * callback fires, the returned data goes to alipay, which runs PayTask on a worker thread and
 * posts its result map to mHandler for a toast, or to wechatPay, which fills a PayReq and sends it
 * through the registered WeChat api.
 */
package com.eb.kitchen.controler.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.order.alipay.PayResult;
import com.eb.kitchen.model.bean.AlipayBean;
import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.WechatBean;
import com.eb.kitchen.model.order.OrderListener;
import com.eb.kitchen.model.order.OrderModel;
import com.eb.kitchen.utils.RegularUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;

import java.util.Map;

public class PayOrderActivity extends BaseActivity {


    /**
     * Bound fields are package-private because the view binder in this package assigns them
     * directly; making one private breaks that binding.
     */
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_balance)
    TextView textBalance;
    @Bind(R.id.checkbox_yue)
    ImageView checkboxYue;
    @Bind(R.id.layout_yue)
    LinearLayout layoutYue;
    @Bind(R.id.checkbox_alipay)
    ImageView checkboxAlipay;
    @Bind(R.id.layout_alipay)
    LinearLayout layoutAlipay;
    @Bind(R.id.checkbox_wechat)
    ImageView checkboxWechat;
    @Bind(R.id.layout_wechat)
    LinearLayout layoutWechat;
    @Bind(R.id.checkbox_yinlian)
    ImageView checkboxYinlian;
    @Bind(R.id.layout_yinlian)
    LinearLayout layoutYinlian;
    @Bind(R.id.btn_next)
    Button btnNext;
    /**
     * Payment code sent with payOrder: 1 for the alipay row, 2 wechat, 3 yinlian, 4 yue; it starts
     * at 1, the same code the alipay row sets.
     */
    int pay_type = 1;
    OrderModel orderModel;
    /**
     * Set in initData and read by wechatPay on a worker thread.
     */
    IWXAPI api;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_order);
    }

    /**
     * Relies on the views already being bound. The listener is registered here, before any tap can
     * reach payOrder, so results from orderModel have a receiver.
     */
    @Override
    protected void initData() {
        textTile.setText("确认付款");
        textBalance.setText(getIntent().getStringExtra("price"));
        orderModel = new OrderModel();
        orderModel.setOrderListener(orderListener);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }


    /**
     * Each override runs the OrderListener default first and then dismisses loadingDialog,
     * balancing the show() in the btn_next case.
     */
    OrderListener orderListener = new OrderListener() {
        @Override
        public void returnCommonResult(CommonBean commonBean, int type) {
            super.returnCommonResult(commonBean, type);
            loadingDialog.dismiss();
            // Only type 1 leads to payment, with the common result's data string handed to alipay
            // unchanged as order info; any other type just closes the dialog.
            if (type == 1) {
                alipay(commonBean.getData());
            }
        }

        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            loadingDialog.dismiss();
        }

        @Override
        public void returnWechatBeanResult(WechatBean wechatBean) {
            super.returnWechatBeanResult(wechatBean);
            loadingDialog.dismiss();
            wechatPay(wechatBean);
        }

        @Override
        public void returnAlipayResult(AlipayBean alipayBean) {
            super.returnAlipayResult(alipayBean);
            loadingDialog.dismiss();
            // The value of getSgin is passed through RegularUtils.getFromBASE64 and the result is
            // used as the Alipay order info.
            alipay(RegularUtils.getFromBASE64(alipayBean.getData().getSgin()));
        }
    };
    /**
     * A Handler built without a Looper uses the looper of the thread that constructs the activity,
     * so handleMessage runs there and can show toasts; it receives the result map posted by the
     * alipay worker thread.
     */
    private  Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only what == 1 is handled, the code the alipay runnable sets; any other message
                // is ignored.
                case 1:
                    // msg.obj is the Map returned by payV2; the unchecked cast holds because the
                    // alipay runnable is the only sender in this class.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
// 同步返回需要验证的信息
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
// 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PayOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // Any status other than 9000, a null status included, lands here.
                        Toast.makeText(PayOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };


    /**
     * Starts a new thread on each call because payV2 blocks until the payment screen returns; the
     * result map travels back through mHandler as message what 1.
     */
    private void alipay(String data) {


        final String orderInfo = data;   // 订单信息


        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);


            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Each row click sets pay_type, shows the selected image on its own checkbox and img_1number
     * on the other three, so exactly one option looks selected; e.g. tapping the wechat row leaves
     * pay_type 2 with only checkboxWechat selected.
     */
    @OnClick({R.id.img_return, R.id.layout_yue, R.id.layout_alipay, R.id.layout_wechat, R.id.layout_yinlian, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.layout_yue:
                pay_type = 4;
                checkboxYue.setImageResource(R.mipmap.main_btn_orange_singlebox_selected);
                checkboxAlipay.setImageResource(R.mipmap.img_1number);
                checkboxWechat.setImageResource(R.mipmap.img_1number);
                checkboxYinlian.setImageResource(R.mipmap.img_1number);
                break;
            case R.id.layout_alipay:
                pay_type = 1;
                checkboxYue.setImageResource(R.mipmap.img_1number);
                checkboxAlipay.setImageResource(R.mipmap.main_btn_orange_singlebox_selected);
                checkboxWechat.setImageResource(R.mipmap.img_1number);
                checkboxYinlian.setImageResource(R.mipmap.img_1number);
                break;
            case R.id.layout_wechat:
                pay_type = 2;
                checkboxYue.setImageResource(R.mipmap.img_1number);
                checkboxAlipay.setImageResource(R.mipmap.img_1number);
                checkboxWechat.setImageResource(R.mipmap.main_btn_orange_singlebox_selected);
                checkboxYinlian.setImageResource(R.mipmap.img_1number);
                break;
            case R.id.layout_yinlian:
                pay_type = 3;
                checkboxYue.setImageResource(R.mipmap.img_1number);
                checkboxAlipay.setImageResource(R.mipmap.img_1number);
                checkboxWechat.setImageResource(R.mipmap.img_1number);
                checkboxYinlian.setImageResource(R.mipmap.main_btn_orange_singlebox_selected);
                break;
            case R.id.btn_next:
                // In this class the dialog is closed only by orderListener callbacks, so it stays
                // up until OrderModel answers.
                loadingDialog.show();
                orderModel.payOrder(getIntent().getStringExtra("order_id"), pay_type);
                break;
        }
    }

    /**
     * Runs sendReq on a fresh thread with every PayReq field copied from wechatBean's data plus a
     * fixed extData; any exception, such as from a null data object, is logged under the tag
     * PAY_GET and dropped without telling the user.
     */
    public void wechatPay(final WechatBean wechatBean) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    PayReq req = new PayReq();
                    req.appId = wechatBean.getData().getAppid();
                    req.partnerId = wechatBean.getData().getPartnerid();
                    req.prepayId = wechatBean.getData().getPrepayid();
                    req.nonceStr = wechatBean.getData().getNoncestr();
                    req.timeStamp = wechatBean.getData().getTimestamp();
                    req.packageValue = wechatBean.getData().getPackageX();

                    req.sign = wechatBean.getData().getSign();
                    req.extData = "app data";
                    api.sendReq(req);
                } catch (Exception e) {
                    Log.e("PAY_GET", "异常：" + e.getMessage());
                }
            }
        };
        thread.start();
    }
}
