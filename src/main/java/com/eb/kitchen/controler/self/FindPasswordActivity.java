/*
 * Collects a new password twice and submits it through PersonalModel, together with a verification
 * code received from the previous screen. initData reads the type extra to pick the title and
 * registers a listener on the model. onClick validates the two inputs, sends the request and shows
 * the loading dialog. The listener dismisses the dialog on error or on success; on success it also
 * shows the server message and closes the screen.
 */
package com.eb.kitchen.controler.self;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.model.bean.Modify_Phone_bean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.PreferenceUtils;
import com.eb.kitchen.utils.ToastUtils;
import com.eb.kitchen.view.MyEditText;

public class FindPasswordActivity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    private Intent intent;
    private PersonalModel personalModel;
    @Bind(R.id.edit_password)
    MyEditText editPassword;
    @Bind(R.id.edit_true_password)
    MyEditText editTruePassword;
    @Bind(R.id.btn_finish)
    Button btnFinish;
    /**
     * Type extra passed on from ForgetActivity; "1" selects the login-password title, and "3"
     * selects the phone-based request in onClick.
     */
    private String type;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_find_password);
    }

    @Override
    protected void initData() {
        intent = getIntent();
        type = intent.getStringExtra("type");

        // Any type other than "1", including "3" or null, gets the pay-password title.
        if ("1".equals(type)) {
            textTile.setText("修改登录密码");
        } else {
            textTile.setText("修改支付密码");
        }
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(mpersonalModel_Listener);
    }

    /**
     * Success arrives through the modify-phone callback of PersonalListener; its message is shown
     * as a toast before finish, so the user still sees the server's text as the screen closes.
     */
    PersonalListener mpersonalModel_Listener = new PersonalListener() {
        @Override
        public void returnErrorResult(String errorCode, int tag) {
            super.returnErrorResult(errorCode, tag);
            loadingDialog.dismiss();
        }


        @Override
        public void return_modify_Phone_Data_bean_DataResult(Modify_Phone_bean mModify_phone_bean) {
            super.return_modify_Phone_Data_bean_DataResult(mModify_phone_bean);
            loadingDialog.dismiss();
            ToastUtils.show(mModify_phone_bean.getMessage());
            finish();
        }
    };


    @OnClick({R.id.img_return, R.id.btn_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_finish:
                // Checks run on trimmed text in order: empty, shorter than six characters, then
                // mismatch; e.g. "abc12" stops at the length check, while "abc123" and " abc123 "
                // pass all three.
                if (TextUtils.isEmpty(editPassword.getText().toString().trim())) {
                    ToastUtils.show("请输入新密码");
                } else if (editPassword.getText().toString().trim().length() < 6) {
                    ToastUtils.show("新密码不能少于六位");
                } else if (!editPassword.getText().toString().trim().equals(editTruePassword.getText().toString().trim())) {
                    ToastUtils.show("两次输入的密码不符");
                } else {
                    // Type "3" identifies the user by the stored phone number and sends four
                    // values; every other type sends the stored token and adds type as an argument
                    // before the code.
                    if ("3".equals(type)) {
                        personalModel.set_modify_Login_or_payPassword_Data(PreferenceUtils.getValue("phone", ""), editPassword.getText().toString().trim(), editTruePassword.getText().toString().trim(), intent.getStringExtra("code"));
                        loadingDialog.show();
                    } else {
                        personalModel.set_modify_Login_or_payPassword_Data(PreferenceUtils.getValue("token", ""), editPassword.getText().toString().trim(), editTruePassword.getText().toString().trim(), type, intent.getStringExtra("code"));
                        loadingDialog.show();
                    }

                }
                break;
        }
    }
}
