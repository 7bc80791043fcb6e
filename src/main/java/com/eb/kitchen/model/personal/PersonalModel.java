/*
 * Talks to the kitchen app's backend, and to the WeChat OAuth endpoints, for account, address,
 * favourites, search, coupon and feedback screens. Each public method builds a GET or POST with
 * OkHttpUtils and sends it asynchronously, then returns at once. The callback turns the JSON reply
 * into a bean with the inherited gson and hands it to the one PersonalListener held in
 * personalListener. State is shared through PreferenceUtils: login, regist, otherLogin and
 * get_Third_party_login write "token" (the first three also "phone"), and several other methods
 * read "token" back. setPersonalListener must therefore run before any reply arrives, and a login
 * path must finish before the methods that read the stored token.
 */
package com.eb.kitchen.model.personal;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.BaseModel;
import com.eb.kitchen.model.bean.AddressAreaBean;
import com.eb.kitchen.model.bean.AddressListBean;
import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.DeleteStore_bean;
import com.eb.kitchen.model.bean.Evaluation_List_bean;
import com.eb.kitchen.model.bean.Feedback_type_bean;
import com.eb.kitchen.model.bean.Modify_Phone_bean;
import com.eb.kitchen.model.bean.PersonalBean;
import com.eb.kitchen.model.bean.Phone_bean;
import com.eb.kitchen.model.bean.RegistBean;
import com.eb.kitchen.model.bean.SearchStore_head_bean;
import com.eb.kitchen.model.bean.Search_bean;
import com.eb.kitchen.model.bean.ServerDetails_bean;
import com.eb.kitchen.model.bean.Server_Collect_bean;
import com.eb.kitchen.model.bean.Server_List_bean;
import com.eb.kitchen.model.bean.Server_other_list_Data_bean;
import com.eb.kitchen.model.bean.Shop_List_bean;
import com.eb.kitchen.model.bean.SortListBean;
import com.eb.kitchen.model.bean.Store_List_bean;
import com.eb.kitchen.model.bean.Third_party_login_bean;
import com.eb.kitchen.model.bean.User_coupon_List_bean;
import com.eb.kitchen.model.bean.Userinfo_Data_bean;
import com.eb.kitchen.model.bean.WechatLoginBean;
import com.eb.kitchen.model.bean.WechatUserBean;
import com.eb.kitchen.utils.LogUtils;
import com.eb.kitchen.utils.PreferenceUtils;
import com.eb.kitchen.utils.RegularUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request method has a void return and delivers its outcome only later, through
 * personalListener, so a caller has to wait for the matching listener method rather than read a
 * value back.
 */
public class PersonalModel extends BaseModel{

    /**
     * Holds a single listener slot. The callbacks read this field when the reply arrives, not when
     * the request starts, so replacing the listener mid-flight sends pending results to the new
     * one.
     */
    PersonalListener personalListener;

    /**
     * Call this before starting any request. Each callback dereferences personalListener without a
     * null check, so a reply that arrives while the field is null throws a NullPointerException
     * inside the callback.
     */
    public void setPersonalListener(PersonalListener personalListener) {
        this.personalListener = personalListener;
    }

    //登录
    public void login(String user, String password){
        // Sends the account as "user" and the password as "pwd", where "pwd" carries
        // RegularUtils.toMD5(password) rather than the argument itself. "request_type" is fixed to
        // "app". With get(), all three go into the query string.
        OkHttpUtils
                .get()
                .url(BaseApi.Login_api)
                .addParams("user", user)
                .addParams("pwd", RegularUtils.toMD5(password))
                .addParams("request_type", "app")
                .build()
                .execute(new MyStringCallback() {
                    // The failure path passes an empty message and the callback's own request id
                    // to returnErrorResult, which is how almost every method in this class reports
                    // errors.
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        // The reply is read as a RegistBean, the same bean regist and otherLogin
                        // use. No status field is checked before getData() is dereferenced.
                        RegistBean registBean = gson.fromJson(response.toString(), RegistBean.class);
                        // Stores the token and the account before the listener is told, so
                        // requests started from inside returnRegistResult already read the new
                        // "token" value.
                        PreferenceUtils.commit("token", registBean.getData().getToken());
                        PreferenceUtils.commit("phone", user);
                        personalListener.returnRegistResult(registBean);

                    }
                });
    }
    //注册
    public void regist(String user, String password,String code){
        // Uses the parameter names "telphone" and "password" rather than login's "user" and "pwd".
        // The password goes through the same RegularUtils.toMD5 step, and the verification code is
        // sent as given.
        OkHttpUtils
                .get()
                .url(BaseApi.Regist_api)
                .addParams("telphone", user)
                .addParams("password", RegularUtils.toMD5(password))
                .addParams("request_type", "app")
                .addParams("code", code)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        RegistBean registBean = gson.fromJson(response.toString(), RegistBean.class);
                        PreferenceUtils.commit("token", registBean.getData().getToken());
                        PreferenceUtils.commit("phone", user);
                        // Unlike login, regist also saves the string "true" under "isLogined" next
                        // to the token and phone.
                        PreferenceUtils.commit("isLogined", "true");
                        personalListener.returnRegistResult(registBean);
                    }
                });
    }

    //发送手机验证码
    public void sendPhoneCode(String telphone, String type){
        // Sends the number and the caller's type value unchanged, with no token. The outcome
        // arrives as a CommonBean through returnCommonResult.
        OkHttpUtils
                .get()
                .url(BaseApi.TestPhone_api)
                .addParams("telphone", telphone)
                .addParams("type", type)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        CommonBean commonBean = gson.fromJson(response.toString(), CommonBean.class);
                        // Every returnCommonResult call in this class passes 1 as the second
                        // argument. The listener therefore cannot tell from that argument whether
                        // the bean came from a code request, an address change or a balance
                        // request.
                        personalListener.returnCommonResult(commonBean,1);
                    }
                });
    }

    //省市筛选
    public void getProvinceList(String id) {
        // Reads the stored token from preferences instead of taking it as an argument, so it
        // depends on a successful login path having run first.
        OkHttpUtils
                .get()
                .url(BaseApi.Get_Province_api)
                .addParams("token", PreferenceUtils.getValue("token",""))
                .addParams("id", id)
                .build()
                .execute(new MyStringCallback() {
                    // Inside this callback, id is the request id supplied by the callback, which
                    // shadows the method's own id argument. The region id sent in the request does
                    // not reach returnErrorResult.
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        AddressAreaBean addressAreaBean = gson.fromJson(response.toString(), AddressAreaBean.class);
                        personalListener.returnAddressResult(addressAreaBean);
                    }
                });
    }
    //获取市区
    public void getCityList(String id) {
        // Sends only the id, with no token, yet reports through the same returnAddressResult as
        // getProvinceList. If both are in flight, the listener receives two AddressAreaBean
        // results with nothing marking which request produced each.
        OkHttpUtils
                .get()
                .url(BaseApi.Get_Area_api)
                .addParams("id", id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        AddressAreaBean addressAreaBean = gson.fromJson(response.toString(), AddressAreaBean.class);
                        personalListener.returnAddressResult(addressAreaBean);
                    }
                });
    }
    //获取排序商品
    public void getSortListData(String pid, int sort,int page){
        // Converts the int arguments with String.valueOf: for example, sort 2 and page 3 become
        // the query values "2" and "3", next to pid.
        OkHttpUtils
                .get()
                .url(BaseApi.Sort_list_api)
                .addParams("pid", pid)
                .addParams("page", String.valueOf(page))
                .addParams("sort", String.valueOf(sort))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        SortListBean sortListBean = gson.fromJson(response.toString(), SortListBean.class);
                        personalListener.returnSortListResult(sortListBean);
                    }
                });
    }

    //添加收货人地址
    public void addAddress(String id,String fullname,String phone,String regions1,String regions2,String regions3,
                                String address,String status){
        // TextUtils.isEmpty is true for both null and "", so either value takes this branch. That
        // sends eight parameters: token, fullname, phone, the three regions, address and status.
        if (TextUtils.isEmpty(id)){
            OkHttpUtils
                    .get()
                    .url(BaseApi.Add_Address_api)
                    .addParams("token", PreferenceUtils.getValue("token",""))
                    .addParams("fullname", fullname)
                    .addParams("phone", phone)
                    .addParams("regions1", regions1)
                    .addParams("regions2", regions2)
                    .addParams("regions3", regions3)
                    .addParams("address", address)
                    .addParams("status", status)
                    .build()
                    .execute(new MyStringCallback() {
                        @Override
                        public void Error(Call call, Exception e, int id) {
                            super.Error(call, e, id);
                            personalListener.returnErrorResult("", id);
                        }

                        @Override
                        public void Response(JSONObject response, int id) {
                            super.Response(response, id);
                            CommonBean commonBean = gson.fromJson(response.toString(), CommonBean.class);
                            personalListener.returnCommonResult(commonBean,1);
                        }
                    });
        }else {
            // With a non-empty id, for example "17", the request goes to the same Add_Address_api
            // with the same eight parameters plus "id" as a ninth. Both branches report through
            // returnCommonResult in the same way.
            OkHttpUtils
                    .get()
                    .url(BaseApi.Add_Address_api)
                    .addParams("token", PreferenceUtils.getValue("token",""))
                    .addParams("id", id)
                    .addParams("fullname", fullname)
                    .addParams("phone", phone)
                    .addParams("regions1", regions1)
                    .addParams("regions2", regions2)
                    .addParams("regions3", regions3)
                    .addParams("address", address)
                    .addParams("status", status)
                    .build()
                    .execute(new MyStringCallback() {
                        @Override
                        public void Error(Call call, Exception e, int id) {
                            super.Error(call, e, id);
                            personalListener.returnErrorResult("", id);
                        }

                        @Override
                        public void Response(JSONObject response, int id) {
                            super.Response(response, id);
                            CommonBean commonBean = gson.fromJson(response.toString(), CommonBean.class);
                            personalListener.returnCommonResult(commonBean,1);
                        }
                    });
        }

    }
    //设置默认地址
    public void settingAddress(String id) {
        // Sends the stored token and the address id. The reply is read as a plain CommonBean.
        OkHttpUtils
                .get()
                .url(BaseApi.setting_Address_api)
                .addParams("token", PreferenceUtils.getValue("token",""))
                .addParams("id", id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        CommonBean commonBean = gson.fromJson(response.toString(), CommonBean.class);
                        personalListener.returnCommonResult(commonBean,1);
                    }
                });
    }
    //删除地址
    public void deleteAddress(String id) {
        // Has the same shape as settingAddress but calls delete_Address_api. The listener receives
        // both outcomes through returnCommonResult, tagged 1.
        OkHttpUtils
                .get()
                .url(BaseApi.delete_Address_api)
                .addParams("token", PreferenceUtils.getValue("token",""))
                .addParams("id", id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        CommonBean commonBean = gson.fromJson(response.toString(), CommonBean.class);
                        personalListener.returnCommonResult(commonBean,1);
                    }
                });
    }
    //获取地址管理列表
    public void getAddressList() {
        // Needs only the stored token, and returns the whole list as an AddressListBean through
        // returnAddressListResult.
        OkHttpUtils
                .get()
                .url(BaseApi.get_Address_api)
                .addParams("token", PreferenceUtils.getValue("token",""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        // Passes the constant 2 to returnErrorResult here instead of the
                        // callback's request id. isLogin does the same.
                        personalListener.returnErrorResult("", 2);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        AddressListBean addressListBean = gson.fromJson(response.toString(), AddressListBean.class);
                        personalListener.returnAddressListResult(addressListBean);
                    }
                });
    }

    //获取个人信息
    public void getPersonalData() {
        // Reads the stored token and parses the reply as a PersonalBean for returnPersonalResult.
        OkHttpUtils
                .get()
                .url(BaseApi.Get_personal_api)
                .addParams("token", PreferenceUtils.getValue("token",""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        PersonalBean personalBean = gson.fromJson(response.toString(), PersonalBean.class);
                        personalListener.returnPersonalResult(personalBean);
                    }
                });
    }
    //立即充值
    public void getBalanceData() {
        // Sends only the stored token, and parses the reply as a generic CommonBean rather than a
        // dedicated bean.
        OkHttpUtils
                .get()
                .url(BaseApi.Get_balance_api)
                .addParams("token", PreferenceUtils.getValue("token",""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        CommonBean commonBean = gson.fromJson(response.toString(), CommonBean.class);
                        personalListener.returnCommonResult(commonBean,1);
                    }
                });
    }

    //微信授权码换取access_token
    public void getWechatData(String appid, String secret,String code) {
        // Uses the library's plain StringCallback rather than MyStringCallback, so it overrides
        // onError and onResponse and receives the raw body text. grant_type is fixed to
        // "authorization_code", the value the OAuth code exchange requires alongside appid, secret
        // and code.
        OkHttpUtils
                .get()
                .url("https://api.weixin.qq.com/sns/oauth2/access_token?")
                .addParams("appid", appid)
                .addParams("secret", secret)
                .addParams("code", code)
                .addParams("grant_type", "authorization_code")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // LogUtils.s receives the raw exchange reply before it is parsed.
                        LogUtils.s("授权结果---》",response);
                        // response is already a String, so toString() returns it unchanged. The
                        // WechatLoginBean carries the fields of the token exchange reply to the
                        // listener.
                        WechatLoginBean wechatLoginBean = gson.fromJson(response.toString(), WechatLoginBean.class);
                        personalListener.returnWechatBeanResult(wechatLoginBean);
                    }
                });
    }
    //微信授权后，获取用户信息
    public void getWechatUserData(String access_token, String openid) {
        // Takes the access_token and openid that the code exchange returns, so it runs after
        // getWechatData has delivered its WechatLoginBean. It also uses a plain StringCallback and
        // parses the text into a WechatUserBean.
        OkHttpUtils
                .get()
                .url("https://api.weixin.qq.com/sns/userinfo?")
                .addParams("access_token", access_token)
                .addParams("openid", openid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.s("授权结果---》",response);
                        WechatUserBean wechatUserBean = gson.fromJson(response.toString(), WechatUserBean.class);
                        personalListener.returnWechatUserResult(wechatUserBean);
                    }
                });
    }

    //微信登录申请授权结果，如果是第一次登录，则需要去绑定手机号
    public void otherLogin(String openid, String headimgurl, String nickname,int type,String password,String telphone,String code) {
        // Sends the third-party profile fields together with the phone number, password and
        // verification code, converting type with String.valueOf. Unlike login and regist, the
        // password is passed on as given, without RegularUtils.toMD5.
        OkHttpUtils
                .get()
                .url(BaseApi.Other_regist_api)
                .addParams("openid", openid)
                .addParams("headimgurl", headimgurl)
                .addParams("nickname", nickname)
                .addParams("type", String.valueOf(type))
                .addParams("password", password)
                .addParams("telphone", telphone)
                .addParams("code", code)
                .build()
                .execute(new MyStringCallback() {
                    // Unlike most error handlers here, this one does not call super.Error before
                    // notifying the listener.
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        RegistBean registBean = gson.fromJson(response.toString(), RegistBean.class);
                        // Saves the same three preferences as regist, but takes the "phone" value
                        // from telphone, the number being bound.
                        PreferenceUtils.commit("token", registBean.getData().getToken());
                        PreferenceUtils.commit("phone", telphone);
                        PreferenceUtils.commit("isLogined", "true");
                        personalListener.returnRegistResult(registBean);
                    }
                });
    }
    //第三方登录是否已经绑定手机了
    public void isLogin(String openid, String headimgurl, String nickname,int type){
        // Sends the third-party openid, avatar URL, nickname and type, with type converted to
        // text.
        OkHttpUtils
                .get()
                .url(BaseApi.Other_login_api)
                .addParams("openid", openid)
                .addParams("headimgurl", headimgurl)
                .addParams("nickname", nickname)
                .addParams("type", String.valueOf(type))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        // Reports failure with the constant 2 rather than the request id.
                        personalListener.returnErrorResult("", 2);
                    }

                    // A successful reply goes only to super.Response. No personalListener method
                    // is called on this path, so the listener hears from this request only through
                    // the error path.
                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);

                    }
                });
    }
    //服务详情
    public void setServerDetailsData(String service_id){
        // Appends service_id directly to the end of ServerDetails_api without encoding, so the
        // constant must end where that value belongs.
        OkHttpUtils
                .get()
                .url(BaseApi.ServerDetails_api+service_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);

                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        // Logs the whole reply at error level before parsing it into a
                        // ServerDetails_bean.
                        Log.e("服务详情",response.toString());
                        ServerDetails_bean serverDetailsBean = gson.fromJson(response.toString(), ServerDetails_bean.class);
                        personalListener.returnserverDetailsBeanResult(serverDetailsBean);
                    }
                });
    }
    //服务收藏
    public void setServer_CollectData(String token,String service_id){
        // Builds the query by hand: service_id comes right after Server_Collect_api and the token
        // follows as "&token=". Neither value is encoded.
        OkHttpUtils
                .get()
                .url(BaseApi.Server_Collect_api+service_id+"&token="+token)

                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        // response.getBoolean throws JSONException when "STATUS" is missing or
                        // cannot be read as a boolean. The catch below turns that into the same
                        // returnErrorResult call used for a false status.
                        try {
                            super.Response(response, id);
                            // Only a true STATUS leads to a parsed Server_Collect_bean. A false
                            // value skips parsing and reports an error tagged with the request id.
                            if(response.getBoolean("STATUS")){
                                Log.e("服务收藏",response.toString());
                                Server_Collect_bean server_CollectBean = gson.fromJson(response.toString(), Server_Collect_bean.class);
                                personalListener.returnServer_CollectResult(server_CollectBean);
                            }else {
                                personalListener.returnErrorResult("", id);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            personalListener.returnErrorResult("", id);
                        }
                    }
                });
    }
    //获取某个分类下面的服务
    public void setServer_other_list_Data(String type_id,String page,String order,String sort){
        // Concatenates the four arguments in a fixed order. For example, type_id "5", page "2",
        // order "1" and sort "0" give the constant followed by "5&page=2&order=1&sort=0".
        OkHttpUtils
                .get()
                .url(BaseApi.Server_other_list_api+type_id+"&page="+page+"&order="+order+"&sort="+sort)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        try {
                            super.Response(response, id);
                            // The reply is logged before STATUS is checked, so failed replies
                            // appear in the log too.
                            Log.e("获取某个分类下面的服务",response.toString());
                            // A false STATUS or a JSONException both end in returnErrorResult with
                            // the request id, so the listener cannot tell the two apart.
                            if(response.getBoolean("STATUS")){
                                Server_other_list_Data_bean server_other_list_DataBean = gson.fromJson(response.toString(), Server_other_list_Data_bean.class);
                                personalListener.returnServer_other_list_DataResult(server_other_list_DataBean);
                            }else {
                                personalListener.returnErrorResult("", id);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            personalListener.returnErrorResult("", id);
                        }
                    }
                });
    }
    //获取个人资料数据
    public void set_UserInfo_Data(String token){
        // Puts the caller's token directly after UserInfo_api instead of reading it from
        // preferences.
        OkHttpUtils
                .get()
                .url(BaseApi.UserInfo_api+token)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("获取个人资料数据",response.toString());
                        Userinfo_Data_bean mUserinfo_Data_bean = gson.fromJson(response.toString(), Userinfo_Data_bean.class);
                        personalListener.returnUserinfo_Data_bean_DataResult(mUserinfo_Data_bean);
                    }
                });
    }
    /**
     * Sends a profile update as a POST form with "type" fixed to "1". The state argument chooses
     * whether an avatar file and a status value are included, and success is reported through a
     * listener method that takes no data.
     */
    public void set_modify_UserInfo_Data(String token, String sex,String fullname, String nickname,  String birthday, File avatars, String state){
        // "0".equals(state) is safe when state is null, but a null state takes the else branch,
        // which sends the avatar. This branch sends six fields and leaves out both "status" and
        // the avatar file.
        if ("0".equals(state)){
            OkHttpUtils
                    .post()
                    .url(BaseApi.modify_UserInfo_api)
                    .addParams("token",token)
                    .addParams("sex",sex)
                    .addParams("fullname",fullname)
                    .addParams("nickname",nickname)
                    .addParams("birthday",birthday)
                    .addParams("type","1")
                    .build()
                    .execute(new MyStringCallback() {
                        @Override
                        public void Error(Call call, Exception e, int id) {
                            super.Error(call, e, id);
                            personalListener.returnErrorResult("", id);
                        }

                        @Override
                        public void Response(JSONObject response, int id) {
                            super.Response(response, id);
                            Log.e("修改用户信息",response.toString());
                            // The reply is only logged.
                            // return_modify_Userinfo_Data_bean_DataResult receives nothing, so the
                            // listener learns only that some reply came back.
                            personalListener.return_modify_Userinfo_Data_bean_DataResult();
                            }
                    });
        }else {
            // Any state other than "0" adds "status" and attaches avatars as a file. avatars must
            // be non-null here, because avatars.getName() is called while the request is being
            // built.
            OkHttpUtils
                    .post()
                    .url(BaseApi.modify_UserInfo_api)
                    .addParams("token",token)
                    .addParams("sex",sex)
                    .addParams("fullname",fullname)
                    .addParams("nickname",nickname)
                    .addParams("birthday",birthday)
                    .addParams("status",state)
                    .addFile("avatars", avatars.getName(),avatars)
                    .addParams("type","1")
                    .build()
                    .execute(new MyStringCallback() {
                        @Override
                        public void Error(Call call, Exception e, int id) {
                            super.Error(call, e, id);
                            personalListener.returnErrorResult("", id);
                        }

                        @Override
                        public void Response(JSONObject response, int id) {
                            super.Response(response, id);
                            Log.e("修改用户信息",response.toString());
                            // Both branches end with the same argument-less listener call, so the
                            // listener cannot tell whether an avatar was part of the update.
                            personalListener.return_modify_Userinfo_Data_bean_DataResult();
                        }
                    });
        }

    }
    //首页搜索接口
    public void setSearchData(String keyword,String type,String page,String order,String sort){
        // Only keyword goes through Uri.encode. For example, "a b" becomes "a%20b". type, page,
        // order and sort are appended raw, so they must already be safe in a query string.
        OkHttpUtils
                .get()
                .url(BaseApi.Search_api+Uri.encode(keyword)+"&type="+type+"&page="+page+"&order="+order+"&sort="+sort)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("首页搜索接口",response.toString());
                        Search_bean mSearchBean = gson.fromJson(response.toString(), Search_bean.class);
                        personalListener.returnSearchBeanResult(mSearchBean);
                    }
                });
    }
    //商家店铺页面头部查询商品接口
    public void setSearchStore_headData(String keyword,String page,String order,String shop_id){
        // The constant is followed by "&keyword=", so SearchStore_head_api has to end in a way
        // that lets another parameter follow. keyword is encoded and the rest are appended raw.
        OkHttpUtils
                .get()
                .url(BaseApi.SearchStore_head_api+"&keyword="+Uri.encode(keyword)+"&page="+page+"&order="+order+"&shop_id="+shop_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("商家店铺页面头部查询商品接口",response.toString());
                        SearchStore_head_bean mSearchStore_head_bean = gson.fromJson(response.toString(), SearchStore_head_bean.class);
                        personalListener.returnmSearchStore_head_beanResult(mSearchStore_head_bean);
                    }
                });
    }
    //商家点击某个商品分类跳转页面的所有产品
    public void setSearchStore_Data(String type_id,String page,String order,String shop_id){
        // Uses a different endpoint but the same SearchStore_head_bean and the same listener
        // method as the header search, so the two results reach returnmSearchStore_head_beanResult
        // in the same shape.
        OkHttpUtils
                .get()
                .url(BaseApi.SearchStore_api+"&type_id="+type_id+"&page="+page+"&order="+order+"&shop_id="+shop_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("商家点击某个商品分类跳转页面的所有产品",response.toString());
                        SearchStore_head_bean mSearchStore_head_bean = gson.fromJson(response.toString(), SearchStore_head_bean.class);
                        personalListener.returnmSearchStore_head_beanResult(mSearchStore_head_bean);
                    }
                });
    }

    //获取当前用户手机号码
    public void getPhoneData(String token){
        // Appends the token to GetPhone_api and parses the reply into a Phone_bean.
        OkHttpUtils
                .get()
                .url(BaseApi.GetPhone_api+token)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("获取当前用户手机号码",response.toString());
                        Phone_bean mPhoneBean = gson.fromJson(response.toString(), Phone_bean.class);
                        personalListener.returnmPhoneBeanResult(mPhoneBean);
                    }
                });
    }
    //修改电话号码
    public void set_modify_Phone_Data(String token,String phone,String code){
        // The request is a POST, but the token rides in the URL while phone and code go in the
        // form body.
        OkHttpUtils
                .post()
                .url(BaseApi.modify_Phone_api+token)
                .addParams("phone",phone)
                .addParams("code",code)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("修改手机号",response.toString());
                        Modify_Phone_bean mModify_Phone_bean = gson.fromJson(response.toString(), Modify_Phone_bean.class);
                        // Modify_Phone_bean and this listener method are reused by both password
                        // methods below, so the listener receives all three outcomes through one
                        // callback.
                        personalListener.return_modify_Phone_Data_bean_DataResult(mModify_Phone_bean);
                    }
                });
    }
    //获取收藏产品的列表
    public void setShop_ListData(String token,String page){
        // Builds the query as the token followed by "&page=" and the page text, and parses the
        // reply into a Shop_List_bean.
        OkHttpUtils
                .get()
                .url(BaseApi.Shop_List_api+token+"&page="+page)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("获取收藏商品的列表",response.toString());
                        Shop_List_bean mShop_ListBean = gson.fromJson(response.toString(), Shop_List_bean.class);
                        personalListener.returnShop_ListBeanResult(mShop_ListBean);
                    }
                });
    }
    //获取收藏服务的列表
    public void setserver_ListData(String token,String page){
        // Has the same URL shape as setShop_ListData but uses Setserver_api and Server_List_bean.
        OkHttpUtils
                .get()
                .url(BaseApi.Setserver_api+token+"&page="+page)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("获取收藏的服务列表",response.toString());
                        Server_List_bean mServer_ListBean = gson.fromJson(response.toString(), Server_List_bean.class);
                        personalListener.returnServer_ListBeanResult(mServer_ListBean);
                    }
                });
    }
    //商品评论列表
    public void evaluation_ListData(String goods_id,String star,String page){
        // goods_id comes first, followed by "&star=" and "&page=". All three values are appended
        // raw.
        OkHttpUtils
                .get()
                .url(BaseApi.evaluation_List_api+goods_id+"&star="+star+"&page="+page)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("商品评论列表",response.toString());
                        Evaluation_List_bean mEvaluation_List_bean = gson.fromJson(response.toString(), Evaluation_List_bean.class);
                        personalListener.returnmEvaluation_List_beanResult(mEvaluation_List_bean);
                    }
                });
    }
    //获取收藏店铺的列表
    public void setstore_ListData(String token,String page){
        // Uses the same token-then-page layout as the other favourites lists, parsed into a
        // Store_List_bean.
        OkHttpUtils
                .get()
                .url(BaseApi.SetStore_list_api+token+"&page="+page)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("收藏店铺的列表",response.toString());
                        Store_List_bean mStore_List_bean = gson.fromJson(response.toString(), Store_List_bean.class);
                        personalListener.returnStore_List_beanResult(mStore_List_bean);
                    }
                });
    }
    //删除收藏的店铺
    public void setDeletestore_ListData(String token,String id){
        // The token goes right after the constant and the store id follows as "&id=". In the
        // callbacks below, id means the request id, not this argument.
        OkHttpUtils
                .get()
                .url(BaseApi.SetDeleteStore_list_api+token+"&id="+id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("删除收藏的店铺",response.toString());
                        DeleteStore_bean mDeleteStore = gson.fromJson(response.toString(), DeleteStore_bean.class);
                        // The three favourite-delete methods and setDeleteCoupon_ListData all
                        // report through returnDeleteStore_beanResult with a DeleteStore_bean. The
                        // listener cannot tell which kind of item was removed.
                        personalListener.returnDeleteStore_beanResult(mDeleteStore);
                    }
                });
    }
    //删除收藏的服务
    public void setDeleteServer_ListData(String token,String id){
        // The order is reversed from setDeletestore_ListData: the id comes right after the
        // constant and the token follows as "&token=".
        OkHttpUtils
                .get()
                .url(BaseApi.SetDeleteServer_list_api+id+"&token="+token)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("删除收藏的服务",response.toString());
                        DeleteStore_bean mDeleteStore = gson.fromJson(response.toString(), DeleteStore_bean.class);
                        personalListener.returnDeleteStore_beanResult(mDeleteStore);
                    }
                });
    }
    //删除收藏的商品
    public void setDeleteShop_ListData(String token,String id){
        // Uses the same id-then-token layout as setDeleteServer_ListData, against
        // SetDeleteShop_list_api.
        OkHttpUtils
                .get()
                .url(BaseApi.SetDeleteShop_list_api+id+"&token="+token)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("删除收藏的商品",response.toString());
                        DeleteStore_bean mDeleteStore = gson.fromJson(response.toString(), DeleteStore_bean.class);
                        personalListener.returnDeleteStore_beanResult(mDeleteStore);
                    }
                });
    }
    //修改登录/支付 密码
    public  void set_modify_Login_or_payPassword_Data(String token,String pwd,String pwd2,String type,String code){
        // Both password fields go through RegularUtils.toMD5 before they are posted. The type
        // argument is passed through to select which password changes, and the token sits in the
        // URL.
        OkHttpUtils
                .post()
                .url(BaseApi.modify_Login_or_payPassword_api+token)
                .addParams("pwd", RegularUtils.toMD5(pwd))
                .addParams("pwd2", RegularUtils.toMD5(pwd2))
                .addParams("type",type)
                .addParams("code",code)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("修改登录/支付密码",response.toString());
                        Modify_Phone_bean mModify_Phone_bean = gson.fromJson(response.toString(), Modify_Phone_bean.class);
                        personalListener.return_modify_Phone_Data_bean_DataResult(mModify_Phone_bean);
                    }
                });
    }
    //密码找回
    public  void set_modify_Login_or_payPassword_Data(String phone,String pwd,String pwd2,String code){
        // This overload has four parameters and is chosen by that count. It sends the phone number
        // in place of a token and posts to Forget_Password_api, with the same toMD5 treatment of
        // both passwords.
        OkHttpUtils
                .post()
                .url(BaseApi.Forget_Password_api)
                .addParams("pwd", RegularUtils.toMD5(pwd))
                .addParams("pwd2", RegularUtils.toMD5(pwd2))
                .addParams("phone",phone)
                .addParams("code",code)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("密码找回",response.toString());
                        Modify_Phone_bean mModify_Phone_bean = gson.fromJson(response.toString(), Modify_Phone_bean.class);
                        personalListener.return_modify_Phone_Data_bean_DataResult(mModify_Phone_bean);
                    }
                });
    }
    //获取优惠卷的列表，shop_id商家id
    public void orderCouponData(String store_id){
        // Reads the stored token and sends the store_id argument under the name "shop_id".
        OkHttpUtils
                .get()
                .url(BaseApi.Order_coupon_api)
                .addParams("token", PreferenceUtils.getValue("token",""))
                .addParams("shop_id", store_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("获取优惠卷的列表",response.toString());
                        User_coupon_List_bean mUser_coupon_List_bean = gson.fromJson(response.toString(), User_coupon_List_bean.class);
                        // Shares returnUser_coupon_List_beanResult with setuser_coupon_ListData,
                        // so both coupon lists arrive as the same bean type through one callback.
                        personalListener.returnUser_coupon_List_beanResult(mUser_coupon_List_bean);
                    }
                });
    }
    //获取个人优惠卷的列表
    public void setuser_coupon_ListData(String token,String page){
        // Takes the token as an argument and pages with "&page=". Unlike orderCouponData, it sends
        // no shop id.
        OkHttpUtils
                .get()
                .url(BaseApi.Setuser_coupon_list_api+token+"&page="+page)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("获取个人优惠卷的列表",response.toString());
                        User_coupon_List_bean mUser_coupon_List_bean = gson.fromJson(response.toString(), User_coupon_List_bean.class);
                        personalListener.returnUser_coupon_List_beanResult(mUser_coupon_List_bean);
                    }
                });
    }
    //删除个人优惠卷
    public void setDeleteCoupon_ListData(String token,String coupon_id){
        // coupon_id comes right after the constant and the token follows as "&token=", the same
        // layout as the favourite deletes.
        OkHttpUtils
                .get()
                .url(BaseApi.SetDeleteCoupon_list_api+coupon_id+"&token="+token)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("删除个人优惠卷",response.toString());
                        DeleteStore_bean mDeleteStore = gson.fromJson(response.toString(), DeleteStore_bean.class);
                        personalListener.returnDeleteStore_beanResult(mDeleteStore);
                    }
                });
    }
    //APP第三方登录
    public void get_Third_party_login(String userId,String headimgurl,String userName,String third_party_type){
        // userId is appended raw, while headimgurl and userName go through Uri.encode because an
        // avatar URL or a nickname can contain characters that are reserved in a query.
        OkHttpUtils
                .get()
                .url(BaseApi.SetThird_party_login_api+userId+"&headimgurl="+Uri.encode(headimgurl)+"&nickname="+Uri.encode(userName)+"&type="+third_party_type)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("APP第三方登录检查是否绑定",response.toString());
                        Third_party_login_bean mThird_party_login = gson.fromJson(response.toString(), Third_party_login_bean.class);
                        // Replaces the stored token with the reply's apptoken before the listener
                        // is told. "phone" and "isLogined" are left as they were. A reply without
                        // data throws at getData() before the listener is called.
                        PreferenceUtils.commit("token",mThird_party_login.getData().getApptoken());
                        personalListener.returnThird_party_login_beanResult(mThird_party_login);
                    }
                });
    }
    //获取意见反馈类型
    public void get_feedback_type(){
        // Sends no parameters and parses the reply into a Feedback_type_bean.
        OkHttpUtils
                .get()
                .url(BaseApi.Setfeedback_type_api)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("获取意见反馈类型",response.toString());
                        Feedback_type_bean mFeedback_type_bean = gson.fromJson(response.toString(), Feedback_type_bean.class);
                        personalListener.returnFeedback_type_beanResult(mFeedback_type_bean);
                    }
                });
    }
    ///添加意见反馈
    public void get_FeelBack_Bean(String token,String content, File[] img,String cate){
        // Keys each file by its index as text. Three images give the keys "0", "1" and "2", so
        // none overwrite each other. A HashMap does not keep insertion order.
        Map<String, File> files = new HashMap<>();
        // An empty array leaves the map empty, while a null img throws at img.length before any
        // request is built.
        for (int i = 0; i < img.length; i++) {
            files.put(""+i, img[i]);
        }
        // Posts the token, a fixed "type" of "1", content and cate, and sends every map entry
        // under the form name "img[]".
        OkHttpUtils
                .post()
                .url(BaseApi.FeelBack_api)
                .addParams("token", token)
                .addParams("type","1")
                .addParams("content", content)
                .addParams("cate", cate)
                .files("img[]", files)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        personalListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        Log.e("添加意见反馈",response.toString());
                        // The reply is only logged, and return_FeelBack_Bean_DataResult takes no
                        // data, so the listener learns only that a reply arrived.
                        personalListener.return_FeelBack_Bean_DataResult();
                    }
                });
    }

}
