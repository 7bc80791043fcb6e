/*
 * Login screen that checks the account and password locally, hands a phone-number login to
 * PersonalModel and closes itself once a success callback arrives. initData builds the model with
 * its listener, registers with the WeChat SDK and wires the password checkbox; onClick then
 * dispatches each tap by view id. Results come back through personalListener, which dismisses the
 * loading dialog on error, and on the register result stores the token and a logged-in flag before
 * finishing. initData uses bound fields such as textTile, so they must already be set when it
 * runs.
 */
package com.eb.kitchen.controler.self;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.model.bean.RegistBean;
import com.eb.kitchen.model.bean.Third_party_login_bean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.PreferenceUtils;
import com.eb.kitchen.utils.RegularUtils;
import com.eb.kitchen.utils.ToastUtils;
import com.eb.kitchen.view.MyEditText;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LoginActivity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.edit_account)
    MyEditText editAccount;
    @Bind(R.id.edit_password)
    MyEditText editPassword;
    @Bind(R.id.text_regist)
    TextView textRegist;
    @Bind(R.id.text_forget)
    TextView textForget;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    @Bind(R.id.text_qq)
    TextView textQq;
    @Bind(R.id.text_wechat)
    TextView textWechat;

    /**
     * Created in initData and used by the login button. Its results reach personalListener.
     */
    PersonalModel personalModel;
    /**
     * Handle to the WeChat SDK, registered with the app id in initData and used by the WeChat
     * button to send an authorization request.
     */
    private IWXAPI api;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initData() {
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
        textTile.setText("登录");
        // registerApp runs here, before any click can reach sendReq, so the request goes out under
        // a registered app id.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Checked means masked. Only the variation flag changes between password and
        // visible-password, and TYPE_CLASS_TEXT is kept in both cases.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //隐藏密码
                    editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    //显示密码
                    editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }

            }
        });
    }

    /**
     * As a field initializer this is built when the activity is constructed, so it already exists
     * when initData passes it to the model.
     */
    PersonalListener personalListener = new PersonalListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            // Dismisses the dialog shown by the login button so the user can try again.
            loadingDialog.dismiss();
        }

        @Override
        public void returnThird_party_login_beanResult(Third_party_login_bean mThird_party_login) {
            super.returnThird_party_login_beanResult(mThird_party_login);
            finish();
        }

        @Override
        public void returnRegistResult(RegistBean registBean) {
            super.returnRegistResult(registBean);
            loadingDialog.dismiss();
            // Stores the returned token and marks the user as logged in with the string true, then
            // closes the screen. getData() must be non-null for this to work.
            PreferenceUtils.commit("token", registBean.getData().getToken());
            PreferenceUtils.commit("isLogined", "true");
            finish();
        }
    };

    /**
     * The register and forgot-password branches start new screens without finishing this one, so
     * backing out of them returns here.
     */
    @OnClick({R.id.img_return, R.id.text_regist, R.id.text_forget, R.id.btn_login, R.id.text_wechat,R.id.text_qq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.text_regist:
                Intent intent = new Intent(LoginActivity.this, RegistActivity.class);
                startActivity(intent);
                break;
            case R.id.text_forget:
                Intent intent_forget = new Intent(LoginActivity.this, ForgetActivity.class);
                intent_forget.putExtra("type", ForgetActivity.FORGETPASSWORD);
                startActivity(intent_forget);
                break;
            case R.id.btn_login:
                // Checks run in order. Either field empty shows one toast and stops; otherwise the
                // account must pass RegularUtils.IsTelled before the dialog is shown and the login
                // sent. For example, an empty password stops at the first check whatever the
                // account holds.
                if (TextUtils.isEmpty(editAccount.getText().toString()) || TextUtils.isEmpty(editPassword.getText().toString())) {
                    ToastUtils.show("账号和密码不能为空");
                } else {
                    if (RegularUtils.IsTelled(editAccount.getText().toString())) {
                        // The dialog stays up until the error or register-result callback
                        // dismisses it.
                        loadingDialog.show();
                        personalModel.login(editAccount.getText().toString(), editPassword.getText().toString());
                    } else {
                        ToastUtils.show("手机号码格式不正确");
                    }
                }
                break;
            case R.id.text_wechat:
                // Asks the WeChat app for authorization with the user-info scope. The SDK returns
                // state unchanged in its response, so the reply can be matched to this request.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
                break;
        }
    }

}
