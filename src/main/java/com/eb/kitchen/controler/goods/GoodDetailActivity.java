/*
 * Shows one good's detail screen. initData requests the detail for the good_id extra, and the
 * listener's success callback stores the data in goodDetailBean and calls loadingData, which fills
 * the slider, texts, images and description web view. Until that callback runs goodDetailBean is
 * null, so the store clicks, initShopDialog and the parameter adapter check for null first. Clicks
 * arrive through onClick, which opens other screens, sends a collect request or opens the spec
 * popup; that popup reads and writes the shared specIndex and goodNum, so a choice made in one
 * popup carries over to the next.
 */
package com.eb.kitchen.controler.goods;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.DialogListAdapter;
import com.eb.kitchen.controler.home.MainActivity;
import com.eb.kitchen.controler.order.TrueOrderActivity;
import com.eb.kitchen.controler.store.StoreDetailActivity;
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.GoodDetailBean;
import com.eb.kitchen.model.good.GoodListener;
import com.eb.kitchen.model.good.GoodModel;
import com.eb.kitchen.utils.ToastUtils;
import com.eb.kitchen.utils.ViewUtils;
import com.eb.kitchen.view.MyListView;
import com.eb.kitchen.view.RoundImageView;
import com.squareup.picasso.Picasso;

public class GoodDetailActivity extends BaseActivity implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {


    @Bind(R.id.btn_return)
    ImageView btnReturn;
    @Bind(R.id.btn_share)
    ImageView btnShare;
    @Bind(R.id.btn_shop)
    ImageView btnShop;
    @Bind(R.id.layout_tile)
    RelativeLayout layoutTile;
    @Bind(R.id.sliderLayout)
    SliderLayout sliderLayout;
    @Bind(R.id.text_good_name)
    TextView textGoodName;
    @Bind(R.id.text_good_price)
    TextView textGoodPrice;
    @Bind(R.id.text_quick_price)
    TextView textQuickPrice;
    @Bind(R.id.text_good_pay_num)
    TextView textGoodPayNum;
    @Bind(R.id.text_good_guige)
    TextView textGoodGuige;
    @Bind(R.id.layout_good_guige)
    LinearLayout layoutGoodGuige;
    @Bind(R.id.layout_good_profile)
    LinearLayout layoutGoodProfile;
    @Bind(R.id.text_good_comment_tile)
    TextView textGoodCommentTile;
    @Bind(R.id.img_commenter_head)
    RoundImageView imgCommenterHead;
    @Bind(R.id.text_comment_name)
    TextView textCommentName;
    @Bind(R.id.text_comment_content)
    TextView textCommentContent;
    @Bind(R.id.text_comment_guige)
    TextView textCommentGuige;
    @Bind(R.id.layout_all_comment)
    LinearLayout layoutAllComment;
    @Bind(R.id.text_store_name)
    TextView textStoreName;
    @Bind(R.id.layout_store)
    LinearLayout layoutStore;
    @Bind(R.id.text_all_good_num)
    TextView textAllGoodNum;
    @Bind(R.id.text_pay_num)
    TextView textPayNum;
    @Bind(R.id.text_guanzhu_num)
    TextView textGuanzhuNum;
    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.text_store)
    TextView textStore;
    @Bind(R.id.text_collect)
    TextView textCollect;
    @Bind(R.id.btn_shop_value)
    Button btnShopValue;
    @Bind(R.id.layout_comment)
    LinearLayout layoutComment;
    @Bind(R.id.text_all_comment)
    TextView textAllComment;
    @Bind(R.id.btn_pay)
    Button btnPay;
    @Bind(R.id.img_store)
    RoundImageView imgStore;
    /**
     * Created in initData and used by SelectAgeAdapter to inflate rows, which only happens later
     * when the parameter dialog opens.
     */
    private LayoutInflater inflater;
    /**
     * Replaced each time the parameter dialog opens; the adapter reads goodDetailBean directly
     * instead of holding its own copy.
     */
    private SelectAgeAdapter mSelectAdapter;


    GoodModel goodModel;
    /**
     * Null until returnGoodBeanResult stores the data part of the response, so every reader
     * outside loadingData has to handle null.
     */
    GoodDetailBean.DataBean goodDetailBean = null;
    /**
     * Index into goodDetailBean.getSpec() of the chosen spec. It outlives each popup, so reopening
     * one preselects the last choice; it starts at 0, the first spec.
     */
    int specIndex = 0;
    /**
     * Quantity shared by both popup types. btnCut keeps it at 1 or more, and it is not reset when
     * a popup closes.
     */
    int goodNum = 1;

    /**
     * Receives GoodModel's results. Each override calls super and then dismisses loadingDialog, so
     * any request preceded by loadingDialog.show() relies on one of these callbacks to hide it
     * again.
     */
    GoodListener goodListener = new GoodListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            // Only the dialog is dismissed; goodDetailBean stays as it was, null on a failed first
            // load, so the null checks elsewhere still hold.
            loadingDialog.dismiss();
        }

        @Override
        public void returnGoodBeanResult(GoodDetailBean goodDetailBean) {
            super.returnGoodBeanResult(goodDetailBean);
            loadingDialog.dismiss();
            // The field is qualified with GoodDetailActivity.this because the parameter of the
            // same name shadows it; the field gets the inner data object, not the whole response.
            GoodDetailActivity.this.goodDetailBean = goodDetailBean.getData();
            loadingData();
        }

        @Override
        public void returnCommonResult(CommonBean commonBean, int type) {
            super.returnCommonResult(commonBean, type);
            loadingDialog.dismiss();
            // Shows the message from a common result to the user; the type argument is not used
            // here.
            ToastUtils.show(commonBean.getMessage());
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only sets the layout; the @Bind fields stay null until ButterKnife.bind runs in
        // onCreate.
        setContentView(R.layout.activity_good_detail);
    }

    @Override
    protected void initData() {
        inflater = LayoutInflater.from(this);
        goodModel = new GoodModel();
        // The listener is attached before the request is sent, so the model has somewhere to
        // report the result.
        goodModel.setGoodListener(goodListener);
        loadingDialog.show();
        // The good_id extra is the key for this request and again for the web page, comments,
        // collect, cart and order calls; if the starting intent lacks it, getStringExtra returns
        // null and that null is passed on.
        goodModel.getGoodDetailData(getIntent().getStringExtra("good_id"));
    }

    /**
     * Runs once per successful detail response and assumes goodDetailBean is set. The price and
     * comment views are written only when their lists are non-empty. With no comments, the comment
     * block and title are hidden and textAllComment gets placeholder text; with an empty
     * shop_info, the store name and logo stay as laid out.
     */
    private void loadingData() {
        initSlider();
        textGoodName.setText(goodDetailBean.getName());
        if (goodDetailBean.getSpec().size() > 0) {
            // The first spec's price follows the currency sign, so with specs priced 10 and 12 the
            // label reads ￥10.
            textGoodPrice.setText("￥" + goodDetailBean.getSpec().get(0).getPrice());
        }
        textGoodPayNum.setText("已有" + goodDetailBean.getSales_volume() + "人付款");
        textQuickPrice.setText(goodDetailBean.getFreightage());
        textGoodCommentTile.setText("商品评价（" + goodDetailBean.getComment_num() + "）");
        if (goodDetailBean.getComment().size() > 0) {
            textCommentName.setText(goodDetailBean.getComment().get(0).getUsername());
            textCommentContent.setText(goodDetailBean.getComment().get(0).getContent());
            textCommentGuige.setText(goodDetailBean.getComment().get(0).getSet_meal());
            // Picasso is only called when the avatar path is non-empty; the stored path is
            // relative and gets BaseApi.BaseUrl prepended.
            if (!TextUtils.isEmpty(goodDetailBean.getComment().get(0).getAvatars())) {
                Picasso.with(this)
                        .load(BaseApi.BaseUrl + goodDetailBean.getComment().get(0).getAvatars())
                        .into(imgCommenterHead);
            }
        } else {
            layoutComment.setVisibility(View.GONE);
            textAllComment.setText("暂无评价");
            textGoodCommentTile.setVisibility(View.GONE);
        }

        if (goodDetailBean.getShop_info().size() > 0) {
            textStoreName.setText(goodDetailBean.getShop_info().get(0).getShop_name());
            if (!TextUtils.isEmpty(goodDetailBean.getShop_info().get(0).getShop_logo())) {
                Picasso.with(this)
                        .load(BaseApi.BaseUrl + goodDetailBean.getShop_info().get(0).getShop_logo())
                        .into(imgStore);
            }
        }


        textAllGoodNum.setText(String.valueOf(goodDetailBean.getShop_count()));
        textPayNum.setText(String.valueOf(goodDetailBean.getSales_volume()));
        textGuanzhuNum.setText(String.valueOf(goodDetailBean.getShop_collect()));
        // The web view is set up last, after the detail has arrived, even though its URL depends
        // only on the good_id extra.
        initWebView();
    }

    private void initWebView() {
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The description page URL is the API prefix with the good id appended.
        webView.loadUrl(BaseApi.Good_detail_profile_api + getIntent().getStringExtra("good_id"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);//true会出现浏览器自带的放大缩小控件
        webView.getSettings().setDomStorageEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView; the start and finish
        // hooks do nothing.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // Reject pages with invalid SSL certificates
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The WebView reports progress from 0 to 100 while the window progress runs from 0
                // to 10000, so 45 becomes 4500.
                GoodDetailActivity.this.setProgress(newProgress * 100);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind fills the @Bind fields and attaches the onClick listeners; loadingData writes to
        // these fields, so the detail response has to arrive after this call.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.btn_return, R.id.btn_share, R.id.btn_shop, R.id.layout_good_profile, R.id.layout_all_comment, R.id.layout_store
            , R.id.text_store, R.id.text_collect, R.id.btn_shop_value, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                finish();
                break;
            case R.id.btn_shop:
                Intent intent = new Intent(this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP returns to an existing MainActivity and finishes the
                // activities above it, this one included; current_num 3 is passed along for
                // MainActivity to read.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("current_num", 3);
                startActivity(intent);
                break;
            case R.id.layout_good_profile:
                // This can open before the detail arrives, in which case its adapter reports no
                // rows.
                initParameterDialog();
                break;
            case R.id.layout_all_comment:
                Intent intent1 = new Intent(this, GoodComment_recycle_Activity.class);
                intent1.putExtra("good_id", getIntent().getStringExtra("good_id"));
                startActivity(intent1);
                break;
            case R.id.layout_store:
                // Until the detail has come (or when it failed) there is no store to open.
                if (goodDetailBean == null) {
                    break;
                }
                Intent shopIntent = new Intent(this, StoreDetailActivity.class);
                shopIntent.putExtra("store_id", String.valueOf(goodDetailBean.getShop_id()));
                startActivity(shopIntent);
                break;

            case R.id.text_store:
                // Same guard and target as layout_store, so either view opens the store screen.
                if (goodDetailBean == null) {
                    break;
                }
                Intent shopIntent1 = new Intent(this, StoreDetailActivity.class);
                shopIntent1.putExtra("store_id", String.valueOf(goodDetailBean.getShop_id()));
                startActivity(shopIntent1);
                break;

            case R.id.text_collect:
                // Collecting needs only the intent's good id, so unlike the store cases it is sent
                // even before the detail has loaded; loadingDialog stays up until a listener
                // callback dismisses it.
                loadingDialog.show();
                goodModel.collectGood(getIntent().getStringExtra("good_id"));
                break;

            case R.id.btn_shop_value:
                initShopDialog(1);
                break;
            case R.id.btn_pay:
                initShopDialog(2);
                break;
        }
    }

    /**
     * Builds a new dialog on every call, listing the good's attributes; nothing is reused between
     * openings.
     */
    private void initParameterDialog() {

        final Dialog dialog = new Dialog(this, R.style.dialog);
        View viewParameter = getLayoutInflater().inflate(R.layout.dialog_parameter, null);

        dialog.setContentView(viewParameter,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // y is set to the full display height, which pushes the window toward the bottom of the
        // screen.
        wl.y = this.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // The holder can be bound after show because it only needs viewParameter, which is already
        // inflated.
        dialog.show();
        ViewHolder_Dialog viewHolder = new ViewHolder_Dialog(viewParameter);

        //设置listview分割线
        viewHolder.listView.setDividerHeight(1);
        viewHolder.listView.setDivider(new ColorDrawable(0xFF0000));
        //设置背景色
        viewHolder.listView.setBackgroundResource(R.color.white);
        //设置分割线资源
        viewHolder.listView.setDivider(getResources().getDrawable(R.color.main_line_color));
        //设置分割线高度
        viewHolder.listView.setDividerHeight(1);

        // A cache color hint of 0 (transparent) keeps the list from painting a solid colour behind
        // rows while scrolling.
        viewHolder.listView.setCacheColorHint(0);
        // The adapter reads goodDetailBean on every getCount and getView call, so it shows
        // whatever data is stored at that moment.
        mSelectAdapter = new SelectAgeAdapter();
        viewHolder.listView.setAdapter(mSelectAdapter);

        viewHolder.textCance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }


    /**
     * Called from loadingData; adds one slide per picture to the existing SliderLayout. With no
     * pictures, the slider gets no slides but still receives its transformer, indicator and
     * timing.
     */
    private void initSlider() {
        int w = ViewUtils.getScreenWidth(this);
        // Height is two fifths of the screen width with integer division: a width of 1080 gives
        // 1080 * 2 / 5 = 432 pixels.
        int h = ViewUtils.getScreenWidth(this) * 2 / 5;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                w, h);
        sliderLayout.setLayoutParams(params);
        for (int i = 0; i < goodDetailBean.getPictures().size(); i++) {
            DefaultSliderView textSliderView = new DefaultSliderView(this);
            textSliderView
                    .description("")
                    .image(BaseApi.BaseUrl + goodDetailBean.getPictures().get(i).getUrl())
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                    .setOnSliderClickListener(this);
            // store the slide index
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("extra", String.valueOf(i));
            sliderLayout.addSlider(textSliderView);
            textSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(BaseSliderView slider) {
                }
            });
        }
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.setCustomAnimation(new DescriptionAnimation());
        // Slides advance every 3000 ms.
        sliderLayout.setDuration(3000);
        sliderLayout.addOnPageChangeListener(this);
    }


    /**
     * type 1 makes confirm call goodModel.addShop, and any other value makes it open
     * TrueOrderActivity (onClick passes 1 and 2). Both read the spec at specIndex and the quantity
     * goodNum at the moment confirm is pressed.
     */
    public void initShopDialog(final int type) {
        // Until the detail has come (or when it failed) there are no specs to choose from.
        if (goodDetailBean == null) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_shop, null);
        final ViewHolder viewHolder = new ViewHolder(view);
        // The popup covers the whole window; within this code it is closed by btnDelete or by
        // confirming with btnTrue.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        // The background colour has alpha 0, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        final DialogListAdapter dialogListAdapter = new DialogListAdapter(this, goodDetailBean.getSpec());
        // Preselects the spec chosen in an earlier popup, or 0 on the first opening.
        dialogListAdapter.setSelectIndex(specIndex);
        viewHolder.layoutSort.setAdapter(dialogListAdapter);
        viewHolder.layoutSort.setDivider(new ColorDrawable(0x00000000));
        viewHolder.layoutSort.setCacheColorHint(0);
        viewHolder.textNumber.setText(String.valueOf(goodNum));
        viewHolder.layoutSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter highlights the row, and specIndex carries the choice to the confirm
                // button.
                dialogListAdapter.setSelectIndex(position);
                specIndex = position;
                dialogListAdapter.notifyDataSetChanged();
            }
        });

        if (goodDetailBean.getSpec().size() > 0) {
            // With no specs, price and number keep the layout's own text, and confirm does nothing
            // beyond closing the popup.
            viewHolder.textPrice.setText("￥" + goodDetailBean.getSpec().get(0).getPrice());
            viewHolder.textBianhao.setText("商品编号：" + goodDetailBean.getSpec().get(0).getSpec_id());
        }

        viewHolder.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodNum++;
                viewHolder.textNumber.setText(String.valueOf(goodNum));
            }
        });

        viewHolder.btnCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity never drops below 1: at 1 a tap leaves it at 1, at 3 it goes to 2; the
                // label is rewritten either way.
                if (goodNum > 1) {
                    goodNum--;
                }
                viewHolder.textNumber.setText(String.valueOf(goodNum));
            }
        });

        viewHolder.btnTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the spec check, so confirming with no specs just closes
                // it.
                popupWindow.dismiss();
                if (type == 1) {

                    if (goodDetailBean.getSpec().size() > 0) {
                        loadingDialog.show();
                        // Spec and quantity are read here, so the values at confirm time count,
                        // not those from when the popup opened.
                        goodModel.addShop(getIntent().getStringExtra("good_id"),
                                String.valueOf(goodDetailBean.getSpec().get(specIndex).getSpec_id()), goodNum);
                    }
                } else {
                    if (goodDetailBean.getSpec().size() > 0) {
                        Intent intent = new Intent(GoodDetailActivity.this, TrueOrderActivity.class);
                        intent.putExtra("goods_id", getIntent().getStringExtra("good_id"));
                        // Ids and quantity all travel as string extras; the good's key here is
                        // goods_id, unlike the good_id key used elsewhere.
                        intent.putExtra("spec_id", String.valueOf(goodDetailBean.getSpec().get(specIndex).getSpec_id()));
                        intent.putExtra("num", String.valueOf(goodNum));
                        startActivity(intent);
                    }
                }
            }
        });

        // The popup's image is the first picture, loaded only if there is one.
        if (goodDetailBean.getPictures().size() > 0) {
            Picasso.with(this)
                    .load(BaseApi.BaseUrl + goodDetailBean.getPictures().get(0).getUrl())
                    .into(viewHolder.imgTile);
        }

        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }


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
     * Holds the purchase popup's views; the constructor binds them at once, so a holder is usable
     * as soon as it is built.
     */
    static class ViewHolder {
        @Bind(R.id.text_price)
        TextView textPrice;
        @Bind(R.id.text_bianhao)
        TextView textBianhao;
        @Bind(R.id.img_tile)
        ImageView imgTile;
        @Bind(R.id.layout_sort)
        MyListView layoutSort;

        @Bind(R.id.btn_cut)
        TextView btnCut;
        @Bind(R.id.text_number)
        TextView textNumber;
        @Bind(R.id.btn_add)
        TextView btnAdd;
        @Bind(R.id.btn_true)
        Button btnTrue;
        @Bind(R.id.btn_delete)
        ImageView btnDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Holder for the parameter dialog's list and cancel text, bound on construction like
     * ViewHolder.
     */
    static class ViewHolder_Dialog {
        @Bind(R.id.listView)
        ListView listView;
        @Bind(R.id.text_cance)
        TextView textCance;

        ViewHolder_Dialog(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Non-static and without a binding constructor; SelectAgeAdapter fills its two fields by hand.
     */
    class ViewHolder_adapter {
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_name)
        TextView tvName;


    }


    /**
     * Lists goodDetailBean's attributes as name and value rows for the parameter dialog, reusing
     * convertView together with its tagged holder.
     */
    class SelectAgeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Returns 0 while the detail is missing, so getItem and getView, which dereference
            // goodDetailBean, are never asked for a row then.
            return (goodDetailBean != null && goodDetailBean.getAttr().size() > 0) ? goodDetailBean.getAttr().size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return goodDetailBean.getAttr().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder_adapter holder = null;
            if (convertView == null) {
                holder = new ViewHolder_adapter();
                // Inflating with a null parent means inflate does not apply the row layout's own
                // root layout params.
                convertView = inflater.inflate(R.layout.adapter_parameter_item, null);
                holder.tvType = (TextView) convertView.findViewById(R.id.tv_type);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                // The holder is tagged on the row so a recycled convertView skips the findViewById
                // lookups.
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder_adapter) convertView.getTag();
            }
            // Text is set on every call because a recycled row still shows the previous position's
            // values.
            holder.tvName.setText(goodDetailBean.getAttr().get(position).getAttr_value());
            holder.tvType.setText(goodDetailBean.getAttr().get(position).getAttr_name());
            return convertView;
        }
    }

}
