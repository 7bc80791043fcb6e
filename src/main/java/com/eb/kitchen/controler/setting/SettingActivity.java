/*
 * Runs the settings screen. It shows the account phone number and lets the user open the phone,
 * login-password and pay-password change screens, clear the app's cache directory, open the
 * feedback and about pages, and log in or out. initData labels the login button from the stored
 * login flag, shows the loading dialog and asks PersonalModel for the phone, which comes back
 * through mpersonalModel_Listener. The phone is saved in preferences under "phone", which onResume
 * reads each time the screen returns to the front. The cache size is measured from getCacheDir at
 * start and again after each clearing.
 */
package com.eb.kitchen.controler.setting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.self.ForgetActivity;
import com.eb.kitchen.controler.self.LoginActivity;
import com.eb.kitchen.controler.self.Modify_phoneActivity;
import com.eb.kitchen.model.bean.Phone_bean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.DialogWithYesOrNoUtils;
import com.eb.kitchen.utils.FileCacheUtils;
import com.eb.kitchen.utils.PreferenceUtils;
import com.eb.kitchen.utils.ToastUtils;

import java.io.File;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {

    /**
     * The views below are filled by ButterKnife.bind in onCreate. The ids match the layout set in
     * initView.
     */
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_phone)
    TextView textPhone;
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.layout_update_phone)
    LinearLayout layoutUpdatePhone;
    @Bind(R.id.text_login_password)
    TextView textLoginPassword;
    @Bind(R.id.layout_update_login_password)
    LinearLayout layoutUpdateLoginPassword;
    @Bind(R.id.text_pay_password)
    TextView textPayPassword;
    @Bind(R.id.layout_update_pay_password)
    LinearLayout layoutUpdatePayPassword;
    @Bind(R.id.text_clean)
    TextView textClean;
    @Bind(R.id.layout_clean)
    LinearLayout layoutClean;
    @Bind(R.id.text_guide)
    TextView textGuide;
    @Bind(R.id.layout_guider)
    LinearLayout layoutGuider;
    @Bind(R.id.text_feelback)
    TextView textFeelback;
    @Bind(R.id.layout_feelback)
    LinearLayout layoutFeelback;
    @Bind(R.id.text_about_us)
    TextView textAboutUs;
    @Bind(R.id.layout_about_us)
    LinearLayout layoutAboutUs;
    @Bind(R.id.btn_login)
    Button btnLogin;


    /**
     * The cache directory whose size is shown. It is rebuilt after each clearing.
     */
    private File file;
    /**
     * The last measured cache size text. It stays null if the first measurement throws, and keeps
     * its old value if a later one throws.
     */
    private String cacheSize;

    /**
     * Created in initData. It delivers the phone lookup to mpersonalModel_Listener.
     */
    private PersonalModel personalModel;

    @Override
    protected void initView(Bundle savedInstanceState) {

        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void initData() {
        textTile.setText("设置");
        file = new File(String.valueOf(getCacheDir()));
        // Any stored value other than the string "false" counts as logged in. A missing key
        // defaults to "false" and so shows 登录.
        if (PreferenceUtils.getValue("isLogined","false").equals("false")){
            btnLogin.setText("登录");
        }else {
            btnLogin.setText("退出登录");
        }

        // The listener dismisses this on both the success and the error callback.
        loadingDialog.show();
        personalModel = new PersonalModel();
        // When no token is stored, an empty token is sent as is. The result arrives through the
        // listener set on the next line.
        personalModel.getPhoneData(PreferenceUtils.getValue("token", ""));
        personalModel.setPersonalListener(mpersonalModel_Listener);
        Log.e("缓存路径", String.valueOf(getCacheDir()));

        try {
            // On failure the exception is only printed, and textClean shows whatever cacheSize
            // held before.
            cacheSize = FileCacheUtils.getCacheSize(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        textClean.setText(cacheSize);
    }

    /**
     * Only the two overridden callbacks act here, and each runs the base PersonalListener version
     * first.
     */
    PersonalListener mpersonalModel_Listener = new PersonalListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            loadingDialog.dismiss();
        }

        @Override
        public void returnmPhoneBeanResult(Phone_bean mPhoneBean) {
            super.returnmPhoneBeanResult(mPhoneBean);
            // The success path checks isShowing before dismissing, whereas the error path
            // dismisses unconditionally.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // The phone is stored before it is displayed, so onResume, which reads "phone", shows
            // the same number after the user returns from another screen.
            PreferenceUtils.commit("phone",mPhoneBean.getData().getPhone());
            textPhone.setText(mPhoneBean.getData().getPhone());

        }
    };


    @OnClick({R.id.img_return, R.id.btn_login,R.id.layout_update_phone, R.id.layout_update_login_password, R.id.layout_update_pay_password, R.id.layout_clean, R.id.layout_guider, R.id.layout_feelback, R.id.layout_about_us})
    public void onClick(View view) {
        // Each view in the annotation list arrives here, and the switch picks the action by view
        // id.
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_login:
                // This runs for both the 登录 and 退出登录 labels. The token and login flag are cleared
                // in either case before the login screen opens, and finish removes this screen so
                // back does not return to it.
                PreferenceUtils.commit("token", "");
                PreferenceUtils.commit("isLogined", "false");
                Intent intent_login = new Intent(this,LoginActivity.class);
                startActivity(intent_login);
                finish();
                break;
            case R.id.layout_update_phone:
                Intent intent = new Intent(this, Modify_phoneActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_update_login_password:
                Intent intent1 = new Intent(this, ForgetActivity.class);
                // One ForgetActivity serves both password flows. The type extra selects the mode:
                // FORGET_PASSWORD here and UPDATE_PAYPASSWORD below.
                intent1.putExtra("type", ForgetActivity.FORGET_PASSWORD);
                startActivity(intent1);
                break;
            case R.id.layout_update_pay_password:
                Intent intent2 = new Intent(this, ForgetActivity.class);
                intent2.putExtra("type", ForgetActivity.UPDATE_PAYPASSWORD);
                startActivity(intent2);
                break;
            case R.id.layout_clean:
                // Nothing is deleted unless the user confirms, and executeEvent holds all the
                // clearing work.
                DialogWithYesOrNoUtils.getInstance().showDialog(this, "是否清除缓存?", new DialogWithYesOrNoUtils.DialogCallBack() {
                    @Override
                    public void executeEvent() {
                        // Calls the File overload below, not Context.deleteFile(String). It
                        // removes getCacheDir itself as well as its contents.
                        deleteFile(getCacheDir());
                        ToastUtils.show("清除成功");
                        file = new File(String.valueOf(getCacheDir()));
                        Log.e("缓存路径", String.valueOf(getCacheDir()));

                        try {
                            // The size is measured again after deletion so the label reflects what
                            // remains.
                            cacheSize = FileCacheUtils.getCacheSize(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        textClean.setText(cacheSize);
                    }

                    @Override
                    public void executeEditEvent(String editText) {

                    }

                    @Override
                    public void updatePassword(String oldPassword, String newPassword) {

                    }
                });
                break;
            case R.id.layout_feelback:
                Intent intent3 = new Intent(this, FeelBackActivity.class);
                startActivity(intent3);
                break;
            case R.id.layout_about_us:
                Intent intent4 = new Intent(this, AboutUsActivity.class);
                startActivity(intent4);
                break;
        }
    }

    /**
     * 清空缓存
     *
     * @param dir
     */
    public void deleteFile(File dir) {
        // Removes dir recursively and depth first: a plain file is deleted at once, and a
        // directory has each child deleted before itself. For cache/a.txt and cache/sub/b.txt the
        // order is a.txt, b.txt, sub, then cache. A path that is neither a file nor a directory,
        // such as one that no longer exists, is left alone. Return values of delete are ignored,
        // so one failed delete does not stop the rest.
        if (dir.isFile()) {
            dir.delete();
        } else if (dir.isDirectory()) {
            File[] childFile = dir.listFiles();

            // listFiles returns null when the directory cannot be listed. Both that case and an
            // empty listing go straight to deleting the directory itself.
            if (childFile == null || childFile.length == 0) {
                dir.delete();
                return;
            }
            for (File f : childFile) {
                deleteFile(f);
            }
            dir.delete();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored phone, which Modify_phoneActivity changes while this screen waits below it.
        textPhone.setText(PreferenceUtils.getValue("phone", ""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and attaches the @OnClick handler for this activity.
        ButterKnife.bind(this);
    }
}
