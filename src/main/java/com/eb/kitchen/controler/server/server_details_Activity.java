/*
 * Shows one service's details. initData asks PersonalModel for the record named by the server_id
 * intent extra, and the listener's details callback stores the result, fills the picture slider
 * and text views, loads the avatar and opens the content address in the embedded WebView. That
 * stored record is the shared state later clicks depend on: btn_go dials the shop's phone from it,
 * going through a runtime permission request on API 23 and above. tv_collect sends a collect
 * request and shows the server's reply as a toast. A loading dialog is shown around requests and
 * page loads and dismissed by the matching callbacks.
 */
package com.eb.kitchen.controler.server;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.bean.ServerDetails_bean;
import com.eb.kitchen.model.bean.Server_Collect_bean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.LogUtils;
import com.eb.kitchen.utils.PermissionUtil;
import com.eb.kitchen.utils.PreferenceUtils;
import com.eb.kitchen.utils.ToastUtils;
import com.eb.kitchen.utils.ViewUtils;
import com.eb.kitchen.view.RoundImageView;
import com.squareup.picasso.Picasso;

/**
 * Registered as the slider's page change listener in initSlider; the slider and page callbacks
 * below have empty bodies, so nothing reacts to paging.
 */
public class server_details_Activity extends BaseActivity  implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {
    @Bind(R.id.sliderLayout)
    SliderLayout sliderLayout;
    @Bind(R.id.tv_explain)
    TextView tvExplain;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_over_time)
    TextView tvOverTime;
    @Bind(R.id.tv_user_info)
    TextView tvUserInfo;
    @Bind(R.id.img_tile)
    RoundImageView imgTile;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_contact_way)
    TextView textContactWay;
    @Bind(R.id.linearlayout_name_id)
    LinearLayout linearlayoutNameId;
    @Bind(R.id.linearlayout_register)
    LinearLayout linearlayoutRegister;
    @Bind(R.id.tv_his_list)
    TextView tvHisList;
    @Bind(R.id.jiantou)
    ImageView jiantou;
    @Bind(R.id.layout_imghead)
    RelativeLayout layoutImghead;
    @Bind(R.id.tv_server_details)
    TextView tvServerDetails;
    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.tv_collect)
    TextView tvCollect;
    @Bind(R.id.btn_go)
    Button btnGo;
    @Bind(R.id.tv_fuwu)
    TextView tvFuwu;
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    /**
     * Null until the details callback stores it; both dial paths check it before reading the phone
     * number.
     */
    private ServerDetails_bean serverDetailsBean;
    @Override
    public void onSliderClick(BaseSliderView slider) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    /**
     * Only inflates the layout; views and data are filled in later, by initData and the listener
     * callbacks.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_server_details);
    }
    private PersonalModel personalModel;
    @Override
    protected void initData() {
        // The dialog shown here is dismissed by whichever listener callback answers the request.
        loadingDialog.show();
        personalModel=new PersonalModel();
        // If the server_id extra is missing, getStringExtra yields null and that is what gets
        // passed on.
        personalModel.setServerDetailsData(getIntent().getStringExtra("server_id"));
        personalModel.setPersonalListener(mpersonalModel_Listener);
    }
    private void initSlider() {
        int screenWidth = ViewUtils.getScreenWidth(this);
        // Height is two fifths of the width with integer division, e.g. a 1080 px screen gives
        // 1080*2/5 = 432 px.
        int sliderHeight = screenWidth * 2 / 5;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, sliderHeight);
        sliderLayout.setLayoutParams(params);
        // One slide per picture; with an empty list the slider gets no slides but is still
        // configured below.
        for (int i = 0; i < serverDetailsBean.getData().getPictures().size(); i++) {
            DefaultSliderView textSliderView = new DefaultSliderView(this);
            textSliderView
                    .description("")
                    .image(BaseApi.BaseUrl+serverDetailsBean.getData().getPictures().get(i).getUrl())
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                    .setOnSliderClickListener(this);
            // Each slide carries its index as a string under the key extra.
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("extra", String.valueOf(i));
            sliderLayout.addSlider(textSliderView);
            // Replaces the activity listener set in the chain above, so tapping a slide does
            // nothing.
            textSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(BaseSliderView slider) {

                }
            });
        }
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.setCustomAnimation(new DescriptionAnimation());
        // The slider auto-cycles every 3000 ms.
        sliderLayout.setDuration(3000);
        sliderLayout.addOnPageChangeListener(this);

    }
    private void initWebview(String url) {

        // A null or empty address skips all WebView setup and shows a short toast instead.
        if (url != null && !url.equals("")) {
            // setMixedContentMode exists only from API 21, so older devices skip it.
            if (Build.VERSION.SDK_INT >= 21){
                WebSettings webSettings= webView.getSettings();
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

            }
            LogUtils.s("url地址----》》",url);
            webView.loadUrl(url);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setAllowFileAccess(true);    //设置可以访问文件
            webView.getSettings().setUseWideViewPort(true);    //将图片调整到适合WebView的大小
            webView.getSettings().setBuiltInZoomControls(true);
            webView.requestFocus();
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            webView.setWebViewClient(new WebViewClient() {
                // Follows every link inside this WebView; returning true keeps the system from
                // handing the link to another app.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();// 证书校验失败时取消加载
                }

                //页面加载完成，关闭加载框
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Each page start shows the dialog and each finish dismisses it, so redirects
                    // cycle it as well.
                    loadingDialog.dismiss();

                }

                //页面开始加载，显示加载框
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    loadingDialog.show();
                }
            });
            // 设置setWebChromeClient对象
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // newProgress runs 0 to 100 while Activity.setProgress takes 0 to 10000, so 45
                    // becomes 4500.
                    server_details_Activity.this.setProgress(newProgress * 100);
                }

            });
        } else {
            Toast.makeText(server_details_Activity.this, "网址出错", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Also bound to img_return; it runs after onClick(View) from the same listener and does
     * nothing.
     */
    @OnClick(R.id.img_return)
    public void onClick() {
    }

    @OnClick({ R.id.img_return, R.id.tv_collect,R.id.btn_go})
    public void onClick(View view) {
        // Dispatches on the id of the tapped view; the three ids match the @OnClick list above.
        switch (view.getId()) {
            case R.id.img_return:
                // Closing the screen is all the return button does.
                finish();
                break;
            case R.id.tv_collect:
                loadingDialog.show();
                // Sends the saved token, or "" when none is stored, along with the shown service's
                // id. The result arrives in returnServer_CollectResult.
                personalModel.setServer_CollectData(PreferenceUtils.getValue("token",""),getIntent().getStringExtra("server_id"));
                break;
            case R.id.btn_go:
                //拨打电话
                // The number comes with the details, so nothing is dialled before they have come
                // or after their request failed.
                if (serverDetailsBean == null) {
                    break;
                }
                // From API 23 the permissions are checked at runtime first; below that the dialer
                // opens at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    showContacts();
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + serverDetailsBean.getData().getShop_info().getPhone()));
                    // ACTION_DIAL only fills in the number in the dialer; the user still has to
                    // place the call.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
        }
    }
    /**
     * 初始化权限请求
     */
    public void showContacts() {
        // Opens the dialer only when both READ_PHONE_STATE and CALL_PHONE are granted, and
        // otherwise asks for both. The btn_go case calls it only after checking that the details
        // have come, since the number is read from them.
        Log.i("mainFragment-->?", "Show contacts button pressed. Checking permissions.");
        // 此应用是否具有READ_PHONE_STATE和CALL_PHONE权限?
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED&&ActivityCompat.checkSelfPermission(this,Manifest.permission.CALL_PHONE)==PackageManager.PERMISSION_GRANTED ) {
            // 权限已被授予，打开拨号界面
            Log.i("mainFragment-->?", "Contact permissions have already been granted. Displaying contact details.");
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + serverDetailsBean.getData().getShop_info().getPhone()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            //权限尚未授予。请求许可。
            Log.i("mainFragment-->?", "Contact permissions has NOT been granted. Requesting permissions.");
            // The answer arrives in onRequestPermissionsResult under request code 0.
            requestContactsPermissions();
        }
    }

    /**
     * 要求提供联系方式的权限,如果没有已经授权
     */
    private void requestContactsPermissions() {
        // 权限尚未授予。请求权限。
        // 需要提供额外的上下文请求其他权限,提供了信息给用户为什么需要这样一个权限请求。
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_PHONE_STATE)||
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.CALL_PHONE)) {
            // Both branches send the same request with code 0; the rationale branch differs only
            // in this log line.
            Log.i("mainFragment-->?", "Displaying contacts permission rationale to provide additional context.");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.CALL_PHONE},0);
        } else {
            // 权限尚未授予,直接请求权限。
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.CALL_PHONE}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 0 is the one requestContactsPermissions uses; any other code goes to the
        // superclass.
        if (requestCode == 0) {
            // The dialer opens only if PermissionUtil accepts the grant results and the details
            // with the number have come. Otherwise nothing happens and no message is shown.
            if (PermissionUtil.verifyPermissions(grantResults) && serverDetailsBean != null) {
                // 拿到权限,打开拨号界面。
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + serverDetailsBean.getData().getShop_info().getPhone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    PersonalListener mpersonalModel_Listener = new PersonalListener() {
        @Override
        public void returnServer_CollectResult(Server_Collect_bean server_collectBean) {
            super.returnServer_CollectResult(server_collectBean);
            // Dismisses the dialog shown by the tv_collect click, then toasts the message carried
            // in the reply.
            loadingDialog.dismiss();
            ToastUtils.show(server_collectBean.getMessage());

        }


        @Override
        public void returnserverDetailsBeanResult(ServerDetails_bean serverDetailsBean) {
            super.returnserverDetailsBeanResult(serverDetailsBean);
            // Dismisses only if the dialog is still showing.
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
            // Stored before initSlider, which reads the field and not the parameter; storing it
            // also lets btn_go dial.
            server_details_Activity.this.serverDetailsBean=serverDetailsBean;
            initSlider();
            String name = serverDetailsBean.getData().getName();
            tvExplain.setText(name);
            String price = serverDetailsBean.getData().getPrice();
            tvMoney.setText(price);
            String type = serverDetailsBean.getData().getType();
            tvFuwu.setText("类型："+type);
            String address = serverDetailsBean.getData().getAddress();
            tvAddress.setText(address);
            String end_time = serverDetailsBean.getData().getEnd_time();
            tvOverTime.setText(end_time+"截止");
            if (!TextUtils.isEmpty(serverDetailsBean.getData().getShop_info().getAvatars())){
                // The avatar is fetched only when a path is present; otherwise imgTile keeps
                // whatever it already showed.
                Picasso.with(server_details_Activity.this).load(BaseApi.BaseUrl+serverDetailsBean.getData().getShop_info().getAvatars()).into(imgTile);
            }
            String username = serverDetailsBean.getData().getShop_info().getUsername();
            textName.setText(username);
            String phone = serverDetailsBean.getData().getShop_info().getPhone();
            textContactWay.setText("联系方式:"+phone);
            // The content field holds the page address; initWebview shows the dialog again while
            // that page loads.
            String url = serverDetailsBean.getData().getContent();
            initWebview(url);

        }

        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            // If this answers the details request, serverDetailsBean stays null and btn_go then
            // does nothing.
            loadingDialog.dismiss();
        }
    };
}
