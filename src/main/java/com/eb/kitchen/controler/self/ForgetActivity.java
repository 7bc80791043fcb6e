/*
 * Runs a phone verification step before a password change. It shows the stored phone number
 * masked, requests an SMS code for it, and passes the typed code and the incoming type on to
 * FindPasswordActivity. A code request shows the loading dialog. Its success callback stores the
 * response and starts a 60-second countdown that keeps the get-code text unclickable. The next
 * button proceeds only once that response exists and a code has been typed.
 */
package com.eb.kitchen.controler.self;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.PreferenceUtils;
import com.eb.kitchen.utils.RegularUtils;
import com.eb.kitchen.utils.ToastUtils;
import com.eb.kitchen.view.MyEditText;

public class ForgetActivity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.edit_code)
    MyEditText editCode;
    @Bind(R.id.text_code)
    TextView textCode;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Created in initData and cancelled in onDestroy, so initData must have run before the screen
     * is destroyed.
     */
    TimeCount timeCount;
    private Intent intent;
    private PersonalModel personalModel;
    private String type;//判断是找回登陆密码，修改支付密码，忘记支付密码


    //1：忘记登陆密码；2：修改密码
    public static String FORGET_PASSWORD = "1";
    public static String UPDATE_PAYPASSWORD = "2";
    //找回支付密码
    public static String FORGETPASSWORD = "3";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forget);
    }

    @Override
    protected void initData() {
        textTile.setText("安全监测");
        intent = getIntent();
        type = intent.getStringExtra("type");
        tvPhone.setText(string_division(PreferenceUtils.getValue("phone", "")));
        // 60000 ms in total with a 1000 ms interval gives about one onTick per second for a
        // minute.
        timeCount = new TimeCount(60000, 1000);
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(mpersonalModel_Listener);
    }

    /**
     * Masks an 11-character number as its first three characters, four asterisks and its last
     * four, e.g. "12345678901" becomes "123****8901"; null, empty or any other length returns an
     * empty string, so tvPhone shows nothing.
     */
    private String string_division(String phoen) {
        String string = "";
        if (!TextUtils.isEmpty(phoen)) {
            if (phoen.length() == 11) {
                String frist_string = phoen.substring(0, 3);
                String end_string = phoen.substring(phoen.length() - 4, phoen.length());
                string = frist_string + "****" + end_string;
            }
        }
        return string;
    }


    /**
     * Set only by a successful code request; a non-null value is what lets the next button
     * proceed.
     */
    CommonBean commonBean;
    PersonalListener mpersonalModel_Listener = new PersonalListener() {
        @Override
        public void returnErrorResult(String errorCode, int tag) {
            super.returnErrorResult(errorCode, tag);
            loadingDialog.dismiss();
        }


        @Override
        public void returnCommonResult(CommonBean bean, int tag) {
            super.returnCommonResult(bean, tag);
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // The countdown starts only on success, so a failed request leaves the get-code text
            // clickable for an immediate retry.
            timeCount.start();
            commonBean = bean;
        }
    };

    @OnClick({R.id.img_return, R.id.btn_next, R.id.text_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_next:
                // Checks run in order: a stored phone is present, RegularUtils.IsTelled accepts
                // its format, the typed code is not empty, then a code request has succeeded.
                if (PreferenceUtils.getValue("phone", "").equals("")) {
                    ToastUtils.show("手机号码不能为空");
                } else if (!(RegularUtils.IsTelled(PreferenceUtils.getValue("phone", "")))) {
                    ToastUtils.show("手机号码格式不正确");
                } else if (TextUtils.isEmpty(editCode.getText().toString().trim())) {
                    ToastUtils.show("验证码不能为空");
                } else if (commonBean == null) {
                    ToastUtils.show("请点击获取验证码");
                } else {
                    // The server checks the code when the new password is sent with it.
                    Intent intent = new Intent(this, FindPasswordActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("code", editCode.getText().toString().trim());
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.text_code:
                if (PreferenceUtils.getValue("phone", "").equals("")) {
                    ToastUtils.show("手机号码不能为空");
                } else if (RegularUtils.IsTelled(PreferenceUtils.getValue("phone", ""))) {
                    loadingDialog.show();
                    // The second argument is always "3", whatever the type, so the same code
                    // request is made for the login-password and pay-password flows.
                    personalModel.sendPhoneCode(PreferenceUtils.getValue("phone", ""), "3");
                } else {
                    ToastUtils.show("手机号码格式不正确");
                }

                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops any further onTick or onFinish calls, which would otherwise keep
        // updating textCode after the screen is gone.
        timeCount.cancel();
        super.onDestroy();
    }

    //验证码重新获取倒计时
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔

        }

        @Override
        public void onFinish() {// 计时完毕时触发
            textCode.setText("重新获取");
            textCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示

            // Clickability is cleared on every tick and restored only in onFinish, so the get-code
            // text stays disabled for the whole countdown.
            textCode.setClickable(false);
            // Whole seconds left are zero-padded below ten, e.g. 8500 ms gives 8 and the text
            // "08秒重新获取", while 42000 ms gives "42秒重新获取".
            if (millisUntilFinished / 1000 < 10) {
                textCode.setText("0" + millisUntilFinished / 1000 + "秒重新获取");
            } else {
                textCode.setText(millisUntilFinished / 1000 + "秒重新获取");
            }

        }
    }
}
