/*
 * Runs the first registration step. It checks the phone number, asks the model to send a
 * verification code and counts down 120 s before another code can be requested. It then passes the
 * account, the typed code and the caller's nickname, openid, headimgurl and type extras on to
 * RegistPasswordActivity. TimeCounter drives textCode's label and clickability, and onDestroy
 * cancels it. The listener stores the server's returned data in code and dismisses the loading
 * dialog on either reply.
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
import com.eb.kitchen.controler.WebviewActivity;
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.RegularUtils;
import com.eb.kitchen.utils.ToastUtils;
import com.eb.kitchen.view.MyEditText;

public class OtherRegistActivity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.edit_account)
    MyEditText editAccount;
    @Bind(R.id.edit_code)
    MyEditText editCode;
    @Bind(R.id.text_code)
    TextView textCode;
    @Bind(R.id.text_procoto)
    TextView textProcoto;
    @Bind(R.id.btn_next)
    Button btnNext;

    /**
     * initData creates this once, and each code request restarts it rather than creating a new
     * one.
     */
    TimeCounter timeCounter;
    PersonalModel personalModel;
    /**
     * Holds commonBean.getData() from the last send-code reply. The next step forwards the typed
     * code, not this value.
     */
    String code;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_other_regist);
    }

    @Override
    protected void initData() {
        textTile.setText("注册");
        // The countdown runs 120000 ms in 1000 ms ticks. Each tick shows whole seconds left, for
        // example 119999 ms gives "119s".
        timeCounter = new TimeCounter(120000, 1000);
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
    }

    @OnClick({R.id.img_return, R.id.text_code, R.id.btn_next, R.id.text_procoto})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.text_code:
                // The empty check uses the raw text. The format check trims it, but the request
                // sends the untrimmed text.
                if (TextUtils.isEmpty(editAccount.getText().toString())) {
                    ToastUtils.show("手机号码不能为空");
                } else {
                    if (RegularUtils.IsTelled(editAccount.getText().toString().trim())) {
                        // The code label stays unclickable until TimeCounter.onFinish, 120 s
                        // later or at the next step, whether the request succeeds or fails.
                        textCode.setClickable(false);
                        loadingDialog.show();
                        personalModel.sendPhoneCode(editAccount.getText().toString(), "1");
                        // Cancelling before start makes a running countdown begin again from the
                        // full 120 s.
                        if (timeCounter != null) {
                            timeCounter.cancel();
                            timeCounter.start();
                        }
                    } else {
                        ToastUtils.show("手机格式不正确");
                    }
                }
                break;
            case R.id.text_procoto:
                Intent intent = new Intent(OtherRegistActivity.this, WebviewActivity.class);
                // Opens the agreement page in WebviewActivity, using the url from BaseApi and the
                // title "用户协议".
                intent.putExtra("url", BaseApi.regist_procoto_api);
                intent.putExtra("tile", "用户协议");
                startActivity(intent);
                break;
            case R.id.btn_next:
                // Only an empty code blocks this step, and the phone number is not checked again
                // here.
                if (TextUtils.isEmpty(editCode.getText().toString())) {
                    ToastUtils.show("验证码不能为空");
                } else {
                    // cancel does not run onFinish, so it is called here: a new code can be asked
                    // for on coming back.
                    if (timeCounter != null) {
                        timeCounter.cancel();
                        timeCounter.onFinish();
                    }
                    Intent reIntent2 = new Intent(OtherRegistActivity.this, RegistPasswordActivity.class);
                    reIntent2.putExtra("account", editAccount.getText().toString());
                    reIntent2.putExtra("code", editCode.getText().toString());
                    // Forwards the caller's extras unchanged. Missing string extras arrive as
                    // null, and type defaults to 0.
                    reIntent2.putExtra("nickname", getIntent().getStringExtra("nickname"));
                    reIntent2.putExtra("openid", getIntent().getStringExtra("openid"));
                    reIntent2.putExtra("headimgurl", getIntent().getStringExtra("headimgurl"));
                    reIntent2.putExtra("type", getIntent().getIntExtra("type", 0));
                    startActivity(reIntent2);
                }
                break;
        }
    }

    /**
     * Rewrites textCode on each tick and restores "重新获取" and clickability when time runs out or
     * when the next step calls onFinish.
     */
    class TimeCounter extends CountDownTimer {

        public TimeCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            textCode.setText("重新获取");
            textCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            textCode.setText((millisUntilFinished / 1000) + "s");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so none write to textCode after the activity is gone. It relies on
        // initData having created timeCounter.
        timeCounter.cancel();
        super.onDestroy();
    }

    /**
     * Both callbacks dismiss the dialog shown at the code request. type is passed up but not
     * checked here.
     */
    PersonalListener personalListener = new PersonalListener() {
        @Override
        public void returnErrorResult(String erroMsg, int type) {
            super.returnErrorResult(erroMsg, type);
            loadingDialog.dismiss();
        }

        @Override
        public void returnCommonResult(CommonBean commonBean, int type) {
            super.returnCommonResult(commonBean, type);
            loadingDialog.dismiss();
            code = commonBean.getData();
        }

    };
}
