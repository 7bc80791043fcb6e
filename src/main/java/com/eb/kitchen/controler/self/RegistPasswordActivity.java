/*
 * Runs the last registration step, where the user sets a password and the account is created.
 * onClick checks that both password fields are filled in and equal, shows the loading dialog and
 * calls PersonalModel. The listener then dismisses the dialog, and on success it opens
 * MainActivity and closes this screen. The account, the code and the other values come from the
 * Intent that started this activity.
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
import com.eb.kitchen.controler.home.MainActivity;
import com.eb.kitchen.model.bean.RegistBean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.ToastUtils;
import com.eb.kitchen.view.MyEditText;

public class RegistPasswordActivity extends BaseActivity{
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.edit_password)
    MyEditText editPassword;
    @Bind(R.id.edit_true_password)
    MyEditText editTruePassword;
    @Bind(R.id.btn_finish)
    Button btnFinish;
    PersonalModel personalModel;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regist_password);
    }

    @Override
    protected void initData() {
        textTile.setText("设置密码");
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
    }

    /**
     * Both callbacks close the dialog shown in onClick; only a successful registration leaves this
     * screen.
     */
    PersonalListener personalListener = new PersonalListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            loadingDialog.dismiss();
        }

        @Override
        public void returnRegistResult(RegistBean registBean) {
            super.returnRegistResult(registBean);
            loadingDialog.dismiss();
            Intent intent=new Intent(RegistPasswordActivity.this,MainActivity.class);
            intent.putExtra("",0);
            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity in the
            // task, such as the registration screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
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
                if (TextUtils.isEmpty(editPassword.getText().toString())||TextUtils.isEmpty(editTruePassword.getText().toString())){
                    ToastUtils.show("密码不能为空");
                }else {
                    // String.equals compares exactly, so "abc" and "abc " count as different
                    // passwords.
                    if (editPassword.getText().toString().equals(editTruePassword.getText().toString())){
                        //注册
                        loadingDialog.show();
                        // A missing "type" extra reads as 0 and takes the regist branch.
                        // RegistActivity puts only "account" and "code", so its intents always
                        // land here. Any other type value goes to otherLogin, which gets its own
                        // extras along with the same type.
                        if (getIntent().getIntExtra("type",0)==0) {
                            personalModel.regist(getIntent().getStringExtra("account"), editPassword.getText().toString(), getIntent().getStringExtra("code"));
                        }else{
                            personalModel.otherLogin(getIntent().getStringExtra("openid"),getIntent().getStringExtra("headimgurl"),getIntent().getStringExtra("nickname"),getIntent().getIntExtra("type",0),editPassword.getText().toString(),getIntent().getStringExtra("account"),getIntent().getStringExtra("code"));
                        }
                    }else {
                        ToastUtils.show("俩次密码不一致");
                    }
                }
                break;
        }
    }

}
