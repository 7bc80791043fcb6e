/*
 * Takes an amount and a choice of two payment methods and starts the payment. A tap on next sends
 * the amount and the method code to OrderModel.ChongchiData. The reply reaches orderListener
 * either as an Alipay bean, whose Base64 sgin is decoded and passed to PayTask on a worker thread,
 * or as a WeChat bean, whose fields become a PayReq sent through the WeChat API. The Alipay
 * outcome returns to the main thread through mHandler, which toasts success or failure.
 */
package com.eb.kitchen.controler.self;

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
import com.eb.kitchen.model.bean.WechatBean;
import com.eb.kitchen.model.order.OrderListener;
import com.eb.kitchen.model.order.OrderModel;
import com.eb.kitchen.utils.RegularUtils;
import com.eb.kitchen.utils.ToastUtils;
import com.eb.kitchen.view.MyEditText;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;

import java.util.Map;

public class ChongzhiActivity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.checkbox_alipay)
    ImageView checkboxAlipay;
    @Bind(R.id.checkbox_wechat)
    ImageView checkboxWechat;
    @Bind(R.id.checkbox_card)
    ImageView checkboxCard;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.layout_alipay)
    LinearLayout layoutAlipay;
    @Bind(R.id.layout_wechat)
    LinearLayout layoutWechat;
    @Bind(R.id.edit_balance)
    MyEditText editBalance;

    /**
     * Created and registered in initData with the same app id string; wechatPay uses it, so
     * initData must run before any payment reply arrives.
     */
    IWXAPI api;
    OrderModel orderModel;

    /**
     * Payment method code sent with the amount: 1 after a tap on the Alipay row, 2 after a tap on
     * the WeChat row. It starts at 1, so with no tap the Alipay code is sent.
     */
    int type = 1;

    OrderListener orderListener = new OrderListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            // Only the dialog is closed; the chosen method and the typed amount stay, so the user
            // can tap next again.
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
            // The decoded sgin string goes unchanged to payV2 as the order info.
            alipay(RegularUtils.getFromBASE64(alipayBean.getData().getSgin()));
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chongzhi);
    }

    @Override
    protected void initData() {
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");

        orderModel = new OrderModel();
        orderModel.setOrderListener(orderListener);
    }

    @OnClick({R.id.img_return, R.id.btn_next, R.id.layout_wechat, R.id.layout_alipay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_next:
                // Only an empty field is stopped here; any other text, such as "0", goes to
                // ChongchiData as typed.
                if (TextUtils.isEmpty(editBalance.getText().toString())) {
                    ToastUtils.show("提现金额不能为空");
                } else {
                    loadingDialog.show();
                    // The dialog shown here is dismissed by whichever listener callback answers.
                    orderModel.ChongchiData(editBalance.getText().toString(), type);
                }
                break;
            case R.id.layout_wechat:
                type = 2;
                // Both images are swapped, so exactly one row shows the selected image: the tapped
                // one.
                checkboxAlipay.setImageResource(R.mipmap.img_1number);
                checkboxWechat.setImageResource(R.mipmap.main_btn_orange_singlebox_selected);
                break;
            case R.id.layout_alipay:
                type = 1;
                checkboxAlipay.setImageResource(R.mipmap.main_btn_orange_singlebox_selected);
                checkboxWechat.setImageResource(R.mipmap.img_1number);
                break;
        }
    }

    /**
     * 调用支付宝支付
     *
     * @param s
     */
    private void alipay(final  String  s) {
        // 获取订单信息
        final String orderInfo=s;
        // 新建任务
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(ChongzhiActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                // what = 1 is the only case mHandler acts on; the result map travels in obj.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Created as a field with the no-argument Handler constructor, so it uses the looper of the
     * thread that builds the activity, the main thread, which lets it show toasts after the worker
     * thread posts.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // The unchecked cast holds because the only sender puts payV2's Map<String,
                    // String> in obj.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(ChongzhiActivity.this, "支付成功", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(ChongzhiActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * 微信支付
     *
     * @param wechatBean
     */
    public void wechatPay(final WechatBean wechatBean) {
        // The request is built and sent off the main thread; any exception while reading the bean
        // or sending is only logged, so the user sees nothing on that failure.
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
                    // extData is a fixed string, not taken from the bean.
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
