/*
 * Shows an order confirmation screen for goods named in the launching Intent, then submits the
 * order. initData sets up the models and adapter and asks OrderModel for a preview.
 * returnTrueOrderResult fills the address block and total through loadingData and groups the goods
 * by shop name into three parallel lists that the adapter shows. Coupon and address choices come
 * back from other activities through onActivityResult, which updates couponIds, the total or
 * addressId; commit sends these, and the order-created callback opens payment with the displayed
 * total.
 */
package com.eb.kitchen.controler.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.eb.kitchen.controler.adapter.OrderGoodAdapter;
import com.eb.kitchen.controler.adapter.OrderGoodsAdapter;
import com.eb.kitchen.controler.self.AddAddressActivity;
import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.CouponModel;
import com.eb.kitchen.model.bean.TrueOrderBean;
import com.eb.kitchen.model.bean.User_coupon_List_bean;
import com.eb.kitchen.model.order.OrderListener;
import com.eb.kitchen.model.order.OrderModel;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The Bind fields are package-private so the binder in this package can assign them.
 */
public class TrueOrderActivity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_consignee_name)
    TextView textConsigneeName;
    @Bind(R.id.text_consignee_phone)
    TextView textConsigneePhone;
    @Bind(R.id.text_consignee_address)
    TextView textConsigneeAddress;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.layout_address_none)
    LinearLayout layoutAddressNone;
    @Bind(R.id.layout_address)
    LinearLayout layoutAddress;
    @Bind(R.id.text_price)
    TextView textPrice;
    OrderModel orderModel;
    PersonalModel personalModel;
    /**
     * Filled from the preview's address id or from the id extra returned by AddAddressActivity;
     * whichever arrives last wins.
     */
    String addressId;
    /**
     * Shop-group index whose coupon picker is open, saved in onYouhui and read when request code 2
     * returns.
     */
    int couponPosition;
    // The goods total before any coupon; the 合计 is this less the picked coupons.
    float goodsPrice;
    /**
     * shopInfoBeans, storeLists and couponIds run in parallel: index k is the k-th shop group, its
     * name and its chosen coupon, so the three must grow together.
     */
    List<List<TrueOrderBean.DataBean.ShopInfoBean>> shopInfoBeans = new ArrayList<>();
    List<String> storeLists = new ArrayList<>();
    List<CouponModel> couponIds = new ArrayList<>();
    OrderGoodsAdapter.OnClickItemListener onClickItemListener = new OrderGoodsAdapter.OnClickItemListener() {

        @Override
        public void onYouhui(int position, String price) {
            // position is a shop-group index; the shop id sent is taken from that group's first
            // item, and price is passed through unchanged.
            couponPosition = position;
            Intent intent = new Intent(TrueOrderActivity.this, StoreCouponActivity.class);
            intent.putExtra("store_id", String.valueOf(shopInfoBeans.get(position).get(0).getShop_id()));
            intent.putExtra("price", price);
            startActivityForResult(intent, 2);
        }
    };
    OrderGoodAdapter orderGoodAdapter;
    OrderGoodsAdapter orderGoodsAdapter;
    PersonalListener personalListener = new PersonalListener() {
        @Override
        public void returnErrorResult(String msg, int flog) {
            super.returnErrorResult(msg, flog);
        }

        @Override
        public void returnUser_coupon_List_beanResult(User_coupon_List_bean couponList_bean) {
            super.returnUser_coupon_List_beanResult(couponList_bean);
        }
    };
    OrderListener orderListener = new OrderListener() {
        @Override
        public void returnErrorResult(String msg, int flog) {
            super.returnErrorResult(msg, flog);
            // Dismissing here closes the spinner when either the preview or the commit request
            // fails, since both calls report through this listener.
            loadingDialog.dismiss();
        }

        @Override
        public void returnTrueOrderResult(TrueOrderBean trueOrderBean) {
            super.returnTrueOrderResult(trueOrderBean);
            loadingDialog.dismiss();
            loadingData(trueOrderBean.getData());
            // Expects shop_info to hold at least one item, because the first one seeds the groups
            // before the loop starts at 1.
            storeLists.add(trueOrderBean.getData().getShop_info().get(0).getShop_name());
            CouponModel couponModel = new CouponModel();
            // Each new group gets a CouponModel with id "0", which both the commit string and the
            // total treat as no coupon.
            couponModel.setCouponId("0");
            couponIds.add(couponModel);
            List<TrueOrderBean.DataBean.ShopInfoBean> shopInfoBeen = new ArrayList<>();
            shopInfoBeen.add(trueOrderBean.getData().getShop_info().get(0));
            shopInfoBeans.add(shopInfoBeen);
            // Group the goods by shop name, with one coupon slot per shop
            for (int i = 1; i < trueOrderBean.getData().getShop_info().size(); i++) {
                boolean isExited = false;
                // storeLists holds distinct names, so at most one j matches. Example: shop names
                // A, B, A give groups [item0, item2] and [item1], with couponIds ["0", "0"].
                for (int j = 0; j < storeLists.size(); j++) {
                    if (trueOrderBean.getData().getShop_info().get(i).getShop_name().equals(storeLists.get(j))) {
                        shopInfoBeans.get(j).add(trueOrderBean.getData().getShop_info().get(i));
                        isExited = true;
                    }
                }
                if (!isExited) {
                    storeLists.add(trueOrderBean.getData().getShop_info().get(i).getShop_name());
                    List<TrueOrderBean.DataBean.ShopInfoBean> gshopInfoBeen = new ArrayList<>();
                    gshopInfoBeen.add(trueOrderBean.getData().getShop_info().get(i));
                    shopInfoBeans.add(gshopInfoBeen);
                    CouponModel storeCouponModel = new CouponModel();
                    storeCouponModel.setCouponId("0");
                    couponIds.add(storeCouponModel);
                }
            }

            // A single notify, after every group is built, refreshes the list the adapter was
            // given in initData.
            orderGoodsAdapter.notifyDataSetChanged();
        }

        @Override
        public void returnCommonResult(CommonBean commonBean, int i) {
            super.returnCommonResult(commonBean, i);
            loadingDialog.dismiss();
            Intent intent = new Intent(TrueOrderActivity.this, PayOrderActivity.class);
            // Drops the leading "￥" that loadingData prepends, so "￥28.00" is sent as "28.00".
            // finish() keeps Back from returning to this screen.
            intent.putExtra("price", textPrice.getText().toString().substring(1, textPrice.getText().toString().length()));
            // commonBean.getData() is passed on as the new order's id.
            intent.putExtra("order_id", commonBean.getData());
            startActivity(intent);
            finish();
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only inflates the layout; views are bound in onCreate and filled by initData and the
        // preview callback.
        setContentView(R.layout.activity_true_order);

    }

    /**
     * Reads goods_id, spec_id and num from the launching Intent for the preview; commit sends the
     * same three extras again, so the submitted order matches the previewed one.
     */
    @Override
    protected void initData() {
        textTile.setText("确认下单");
        orderModel = new OrderModel();
        orderModel.setOrderListener(orderListener);
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
        orderGoodsAdapter = new OrderGoodsAdapter(this, storeLists, shopInfoBeans, couponIds);
        orderGoodsAdapter.setOnClickItemListener(onClickItemListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(orderGoodsAdapter);
        // The dialog is dismissed in each orderListener callback, on success or on error.
        loadingDialog.show();
        orderModel.trueOrder(getIntent().getStringExtra("goods_id"), getIntent().getStringExtra("spec_id"), getIntent().getStringExtra("num"));
    }

    /**
     * addressId is set only when the preview carries an address, and commit is refused while it is
     * empty. The total is the sum of price × num. For example, 12.5×2 + 3×1 = 28, shown to two
     * places as "￥28.00".
     */
    private void loadingData(TrueOrderBean.DataBean trueOrderBean) {
        // With no address_data the add-address row is shown instead, and tapping it opens
        // AddAddressActivity.
        if (trueOrderBean.getAddress_data() == null) {
            layoutAddress.setVisibility(View.GONE);
            layoutAddressNone.setVisibility(View.VISIBLE);
        } else {
            layoutAddress.setVisibility(View.VISIBLE);
            layoutAddressNone.setVisibility(View.GONE);
            textConsigneeName.setText(trueOrderBean.getAddress_data().getFullname());
            textConsigneePhone.setText(trueOrderBean.getAddress_data().getPhone());
            textConsigneeAddress.setText(trueOrderBean.getAddress_data().getAddress());
            addressId = String.valueOf(trueOrderBean.getAddress_data().getId());
        }
        float price = 0;
        for (int i = 0; i < trueOrderBean.getShop_info().size(); i++) {
            // parseFloat and parseInt throw when a price or num is not a number.
            float itemPrice = Float.parseFloat(trueOrderBean.getShop_info().get(i).getPrice());
            int num = Integer.parseInt(trueOrderBean.getShop_info().get(i).getNum());
            price += itemPrice * num;
        }
        goodsPrice = price;
        // new BigDecimal(float) takes the float's exact binary value, and setScale with HALF_UP
        // rounds it to two places for display.
        textPrice.setText("￥" + new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    @OnClick({R.id.img_return, R.id.btn_commit, R.id.layout_address_none})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_commit:
                if (!TextUtils.isEmpty(addressId)) {
                    loadingDialog.show();
                    // One coupon id per store card, in the cards' order; "0" for a card without one.
                    String couponId = "";
                    for (CouponModel couponModel : couponIds) {
                        // Example: ids "0" and "15" give "0,15".
                        couponId += (couponId.equals("") ? "" : ",") + couponModel.getCouponId();
                    }
                    // A missing type extra counts as 1 and sends "0" as the last argument; any
                    // other type sends "1".
                    if (getIntent().getIntExtra("type", 1) == 1) {
                        orderModel.commitOrder(getIntent().getStringExtra("goods_id"), getIntent().getStringExtra("spec_id"),
                                getIntent().getStringExtra("num"), couponId, addressId, "0");
                    } else {
                        orderModel.commitOrder(getIntent().getStringExtra("goods_id"), getIntent().getStringExtra("spec_id"),
                                getIntent().getStringExtra("num"), couponId, addressId, "1");
                    }
                } else {
                    ToastUtils.show("地址不能为空");
                }
                break;
            case R.id.layout_address_none:
                Intent intent = new Intent(this, AddAddressActivity.class);
                // A result code of 1 carrying name, phone, address and id extras is handled under
                // request code 1 in onActivityResult.
                intent.putExtra("type", 1);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is the only success value checked for either request; any other code
        // leaves the address or coupon unchanged.
        if (requestCode == 1) {
            if (resultCode == 1) {
                layoutAddressNone.setVisibility(View.GONE);
                layoutAddress.setVisibility(View.VISIBLE);
                textConsigneeName.setText(data.getStringExtra("name"));
                textConsigneePhone.setText(data.getStringExtra("phone"));
                textConsigneeAddress.setText(data.getStringExtra("address"));
                addressId = data.getStringExtra("id");
            }
        } else if (requestCode == 2) {
            if (resultCode == 1) {
                // couponPosition is the shop index stored in onYouhui.
                couponIds.get(couponPosition).setCouponId(data.getStringExtra("coupon_id"));
                couponIds.get(couponPosition).setMoney(data.getStringExtra("money"));
                // Starting again from goodsPrice each time means replacing a shop's coupon never
                // subtracts twice. Example: goodsPrice 28 with coupons "0" and "15", the second
                // with money "5", gives ￥23.00.
                float price = goodsPrice;
                for (CouponModel couponModel : couponIds) {
                    if (!couponModel.getCouponId().equals("0")) {
                        price -= Float.parseFloat(couponModel.getMoney());
                    }
                }
                textPrice.setText("￥" + new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP));
            }
            // Runs for any result on request code 2, so the shop cards redraw even when no coupon
            // was picked.
            orderGoodsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns every Bind field through TrueOrderActivity$$ViewBinder; any view field read
        // before this call is null.
        ButterKnife.bind(this);
    }
}
