/*
 * Changes the account's bound phone number in two steps: request a verification code for the new
 * number, then submit the number and code with the saved token. initData shows the current number
 * masked and creates the countdown and the PersonalModel with its listener. A code request starts
 * a 60-second countdown that blocks the code button, and the listener's returnCommonResult stores
 * commonBean, which the confirm step requires. A successful change saves the new phone and closes
 * the screen, and onDestroy stops the countdown.
 */
package com.eb.kitchen.controler.self;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.Modify_Phone_bean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.PreferenceUtils;
import com.eb.kitchen.utils.RegularUtils;
import com.eb.kitchen.utils.ToastUtils;

public class Modify_phoneActivity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_modify)
    TextView textModify;
    @Bind(R.id.layout_button_bottom)
    LinearLayout layoutButtonBottom;
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.edit_verify_code)
    EditText editVerifyCode;
    @Bind(R.id.btn_code)
    TextView btnCode;
    @Bind(R.id.btn_ok)
    Button btnOk;
    /**
     * Created once in initData and reused for each code request.
     */
    TimeCount timeCount;
    private PersonalModel personalModel;
    /**
     * Stays null until returnCommonResult has run, and btn_ok refuses to submit while it is null.
     * No shown code clears it again.
     */
    private CommonBean commonBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_modify_phone);
    }

    @Override
    protected void initData() {
        // 60000 ms in total with a 1000 ms interval gives a countdown of about 60 seconds,
        // updating the label once per second.
        timeCount = new Modify_phoneActivity.TimeCount(60000, 1000);
        textTile.setText("修改手机号码");
        // The stored phone defaults to an empty string, so with no saved phone the label shows
        // only its prefix.
        textModify.setText("当前手机号码：" + string_division(PreferenceUtils.getValue("phone", "")));
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(mpersonalModel_Listener);

    }

    /**
     * Masks the middle four digits of an 11-character number, so 13812345678 becomes 138****5678.
     * Null, empty or any other length returns an empty string.
     */
    private String string_division(String phoen) {
        String frist_string = "", end_string;
        String return_string = "";
        if (!TextUtils.isEmpty(phoen)) {
            if (phoen.length() == 11) {
                frist_string = phoen.substring(0, 3);
                end_string = phoen.substring(phoen.length() - 4, phoen.length());
                return_string = frist_string + "****" + end_string;
            }
        }
        return return_string;
    }

    PersonalListener mpersonalModel_Listener = new PersonalListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            loadingDialog.dismiss();
        }

        @Override
        public void returnCommonResult(CommonBean commonBean, int type) {
            super.returnCommonResult(commonBean, type);
            // The code button sends its request without showing the dialog, so dismiss is called
            // only when the dialog is actually showing.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Keeps the reply so btn_ok can tell that a code was requested.
            Modify_phoneActivity.this.commonBean = commonBean;
        }

        @Override
        public void return_modify_Phone_Data_bean_DataResult(Modify_Phone_bean mModify_phone_bean) {
            super.return_modify_Phone_Data_bean_DataResult(mModify_phone_bean);
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // The number saved below is read from editPhone when this reply arrives, not captured
            // at submission.
            ToastUtils.show(mModify_phone_bean.getMessage());
            // The bound phone, as Settings and ForgetActivity read it.
            PreferenceUtils.commit("phone", editPhone.getText().toString());
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling first stops any pending tick from writing to btnCode after the activity is
        // gone.
        timeCount.cancel();
        super.onDestroy();
    }

    //获取验证码倒计时
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Runs once after the full duration and re-enables the button that onTick disabled.
            btnCode.setText("重新获取");
            btnCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnCode.setClickable(false);
            // Integer division floors to whole seconds, and values below 10 get a leading zero:
            // 9400 ms shows 09, while 45000 ms shows 45.
            if (millisUntilFinished / 1000 < 10) {
                btnCode.setText("0" + millisUntilFinished / 1000 + "秒重新获取");
            } else {
                btnCode.setText(millisUntilFinished / 1000 + "秒重新获取");
            }
        }
    }

    @OnClick({R.id.img_return, R.id.btn_code, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_code:
                // A code request needs a non-empty number that passes RegularUtils.IsTelled. The
                // number is sent trimmed, and the timer starts as soon as the request is issued,
                // without waiting for a reply.
                if (editPhone.getText().toString().equals("") || editPhone.getText().toString() == null) {
                    ToastUtils.show("手机号码不能为空");
                } else if (RegularUtils.IsTelled(editPhone.getText().toString())) {
                    personalModel.sendPhoneCode(editPhone.getText().toString().trim(), "2");
                    timeCount.start();

                } else {
                    ToastUtils.show("手机号码格式不正确");
                }
                break;
            case R.id.btn_ok:
                // Confirm checks in order that the number is present, has the right format, has a
                // code and has commonBean set. The first failing check shows its toast and nothing
                // is sent.
                if (editPhone.getText().toString().equals("") || editPhone.getText().toString() == null) {
                    ToastUtils.show("手机号码不能为空");
                } else if (RegularUtils.IsTelled(editPhone.getText().toString())) {
                    if (TextUtils.isEmpty(editVerifyCode.getText().toString().trim())) {
                        ToastUtils.show("验证码不能为空");
                    } else if (commonBean == null) {
                        ToastUtils.show("请点击获取验证码");
                    } else {
                        // The server checks the code against the phone it was sent to.
                        personalModel.set_modify_Phone_Data(PreferenceUtils.getValue("token", ""), editPhone.getText().toString(), editVerifyCode.getText().toString().trim());
                        // The dialog is shown after the request is issued and is dismissed by
                        // either the error callback or the result callback.
                        loadingDialog.show();
                    }
                } else {
                    //不是手机号码格式
                    ToastUtils.show("手机号码格式不正确");
                }

                break;
        }
    }
}
