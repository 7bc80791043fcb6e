/*
 * Runs the login as a chain of model requests, where each personalListener callback starts the
 * next. The auth code goes to getWechatData, the token and openid go to getWechatUserData, and
 * openid, avatar and nickname go to get_Third_party_login. The user field is set before that last
 * request so the error handler can pass the same details on. Each end of the chain calls finish().
 */
package com.eb.kitchen.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.eb.kitchen.controler.home.MainActivity;
import com.eb.kitchen.controler.self.OtherRegistActivity;
import com.eb.kitchen.model.bean.Third_party_login_bean;
import com.eb.kitchen.model.bean.WechatLoginBean;
import com.eb.kitchen.model.bean.WechatUserBean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.PreferenceUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信授权回调：code换access_token，再取用户信息，交给服务器检查是否已绑定手机号；
 * 已绑定则登录，未绑定则去OtherRegistActivity绑定手机号
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * APP_ID registers the API with the SDK, and both values are passed with the auth code to
     * getWechatData.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    //服务器：该微信还没有绑定手机号
    public static final int NOT_BOUND = 40010;
    //第三方登录类型：微信
    public static final int TYPE_WECHAT = 1;

    /**
     * Created in onCreate; onNewIntent reuses it, so it depends on onCreate having run first.
     */
    private IWXAPI api;
    private PersonalModel personalModel;
    /**
     * Holds the user-info reply for the error branch, which reads it. It is only assigned once an
     * openid is present.
     */
    private WechatUserBean user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model and its listener are set up before handleIntent, because onResp may use the
        // model straight away.
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
        // The true argument asks the SDK to check the WeChat app's signature.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        // handleIntent parses the intent that WeChat started this activity with, and calls onReq
        // or onResp on this class.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent, since this instance may be
        // reused for a later callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled here; the activity simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful SendAuth reply continues. A cancelled or refused login, or any other
        // response type, closes the activity.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            personalModel.getWechatData(APP_ID, APP_SECRET, ((SendAuth.Resp) resp).code);
        } else {
            finish();
        }
    }

    PersonalListener personalListener = new PersonalListener() {
        @Override
        public void returnWechatBeanResult(WechatLoginBean wechatLoginBean) {
            super.returnWechatBeanResult(wechatLoginBean);
            // Second step: the token and openid from the code exchange are used to ask for the
            // user's profile.
            personalModel.getWechatUserData(wechatLoginBean.getAccess_token(), wechatLoginBean.getOpenid());
        }

        @Override
        public void returnWechatUserResult(WechatUserBean wechatUserBean) {
            super.returnWechatUserResult(wechatUserBean);
            //授权失败（code已用过或过期）：微信的回复里没有openid
            if (wechatUserBean.getOpenid() == null) {
                finish();
                return;
            }
            // Stored before the login request so returnErrorResult can read it. TYPE_WECHAT is
            // sent as the string "1" here but put into the extra below as an int.
            user = wechatUserBean;
            personalModel.get_Third_party_login(user.getOpenid(), user.getHeadimgurl(), user.getNickname(), String.valueOf(TYPE_WECHAT));
        }

        @Override
        public void returnThird_party_login_beanResult(Third_party_login_bean mThird_party_login) {
            super.returnThird_party_login_beanResult(mThird_party_login);
            // Written before the main screen starts, so the flag is already set when MainActivity
            // runs.
            PreferenceUtils.commit("isLogined", "true");
            Intent intent = new Intent(WXEntryActivity.this, MainActivity.class);
            // With CLEAR_TOP, if a MainActivity already exists in the task, the screens above it
            // are closed instead of kept.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

        @Override
        public void returnErrorResult(String error, int tag) {
            super.returnErrorResult(error, tag);
            // Only the not-bound code opens the binding screen with the user's WeChat details; any
            // other error just closes the activity.
            if (tag == NOT_BOUND) {
                Intent intent = new Intent(WXEntryActivity.this, OtherRegistActivity.class);
                intent.putExtra("nickname", user.getNickname());
                intent.putExtra("openid", user.getOpenid());
                intent.putExtra("headimgurl", user.getHeadimgurl());
                intent.putExtra("type", TYPE_WECHAT);
                startActivity(intent);
            }
            finish();
        }
    };
}
