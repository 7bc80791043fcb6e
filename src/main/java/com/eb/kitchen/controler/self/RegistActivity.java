/*
 * Runs the first registration step: the user enters a phone number, asks for a code, then enters
 * that code and moves on to the password step. Clicks go through onClick, which checks the input,
 * calls PersonalModel and starts the next screens, and the model answers through personalListener.
 * The loading dialog is shown before a code request and dismissed in either listener callback.
 * TimeCounter shares textCode with onClick: textCode is locked while a two-minute countdown runs
 * and is unlocked when the countdown ends.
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

public class RegistActivity extends BaseActivity {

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
    PersonalModel personalModel;
    TimeCounter timeCounter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regist);
    }

    @Override
    protected void initData() {
        textTile.setText("注册");
        // Two minutes in milliseconds (2*60*1000 = 120000), with a tick every 1000 ms that
        // refreshes the seconds shown on textCode.
        timeCounter=new TimeCounter(2*60*1000,1000);
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
    }

    String code;

    /**
     * Both callbacks dismiss the loading dialog shown by onClick, so the screen is freed whether
     * the request succeeds or fails.
     */
    PersonalListener personalListener = new PersonalListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            loadingDialog.dismiss();
        }

        @Override
        public void returnCommonResult(CommonBean commonBean, int type) {
            super.returnCommonResult(commonBean, type);
            loadingDialog.dismiss();
            code = commonBean.getData();
        }
    };

    @OnClick({R.id.text_code, R.id.text_procoto, R.id.btn_next, R.id.img_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_code:
                if (TextUtils.isEmpty(editAccount.getText().toString())) {
                    ToastUtils.show("手机号码不能为空");
                } else {
                    // The empty check above uses the raw text and the format check uses the
                    // trimmed text, but sendPhoneCode is given the text as typed, spaces included.
                    if (RegularUtils.IsTelled(editAccount.getText().toString().trim())) {
                        // Only TimeCounter.onFinish sets this back to clickable, when the
                        // countdown ends or is cut short by the next step.
                        textCode.setClickable(false);
                        loadingDialog.show();
                        personalModel.sendPhoneCode(editAccount.getText().toString(), "1");
                        // Calling cancel before start restarts the countdown from the full two
                        // minutes, even if an earlier countdown is still running.
                        if (timeCounter!=null){
                            timeCounter.cancel();
                            timeCounter.start();
                        }
                    } else {
                        ToastUtils.show("手机格式不正确");
                    }
                }
                break;
            case R.id.text_procoto:
                Intent intent=new Intent(RegistActivity.this,WebviewActivity.class);
                // Passes the agreement page address under "url" and its title under "tile".
                intent.putExtra("url", BaseApi.regist_procoto_api);
                intent.putExtra("tile","用户协议");
                startActivity(intent);
                break;
            case R.id.btn_next:
                // Only the code field is checked here; the account is passed on as typed.
                // RegistPasswordActivity reads both back under the keys "account" and "code".
                if (TextUtils.isEmpty(editCode.getText().toString())) {
                    ToastUtils.show("验证码不能为空");
                } else {
                    if (timeCounter!=null){
                        // CountDownTimer.cancel does not call onFinish, so it is called here: a new
                        // code can be asked for on coming back.
                        timeCounter.cancel();
                        timeCounter.onFinish();
                    }
                    //下一步
                    Intent intent1 = new Intent(RegistActivity.this, RegistPasswordActivity.class);
                    intent1.putExtra("account", editAccount.getText().toString());
                    intent1.putExtra("code", editCode.getText().toString());
                    startActivity(intent1);
                }
                break;
            case R.id.img_return:
                finish();
                break;
        }
    }


    class  TimeCounter extends CountDownTimer{
        public TimeCounter(long millisInFuture,long countDownInterval){
            super(millisInFuture,countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the whole seconds left by integer division, e.g. 45300 ms left gives
            // 45300/1000 = 45, shown as "45s".
            textCode.setText(millisUntilFinished/1000+"s");
        }

        @Override
        public void onFinish() {
            textCode.setText("重新获取");
            textCode.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that its ticks no longer update textCode after the activity is
        // gone.
        timeCounter.cancel();
        super.onDestroy();
    }
}
