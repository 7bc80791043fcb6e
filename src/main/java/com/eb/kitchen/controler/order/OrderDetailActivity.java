/*
 * Shows one order whose id arrives in the order_id intent extra. initData sets up the title bar,
 * the goods list and an OrderModel, then asks the model for the detail while a loading dialog is
 * up. The model answers through orderListener, which stores the result in orderDetail and calls
 * loadingData to fill the views. onClick reads orderDetail to decide what the refund link and the
 * commit button do, and a common result from confirming receipt triggers a fresh fetch.
 */
package com.eb.kitchen.controler.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.OrderListAdapter;
import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.OrderBean;
import com.eb.kitchen.model.bean.OrderListBean;
import com.eb.kitchen.model.order.OrderListener;
import com.eb.kitchen.model.order.OrderModel;
import com.eb.kitchen.view.MyStaggerGrildLayoutManger;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {


    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_order_status)
    TextView textOrderStatus;
    @Bind(R.id.text_order_sn)
    TextView textOrderSn;
    @Bind(R.id.text_consignee_name)
    TextView textConsigneeName;
    @Bind(R.id.text_consignee_phone)
    TextView textConsigneePhone;
    @Bind(R.id.text_consignee_address)
    TextView textConsigneeAddress;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.text_youhui)
    TextView textYouhui;
    @Bind(R.id.text_peisong)
    TextView textPeisong;
    @Bind(R.id.text_good_number)
    TextView textGoodNumber;
    @Bind(R.id.text_order_price)
    TextView textOrderPrice;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    /**
     * The adapter keeps this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    List<OrderListBean.DataBean.OrderlistBean.GoodslistBean> orderlistBeanList = new ArrayList<>();
    OrderListAdapter shopAdapter;
    OrderModel orderModel;
    /**
     * Stays null until the first detail response, which is why both onClick branches that need it
     * check for null first.
     */
    OrderBean.DataBean orderDetail;
    /**
     * Raw state extra from the caller, a string; it only decides whether the refund link is shown.
     */
    private String state;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_detail);
    }

    @OnClick({R.id.img_return, R.id.text_right, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.text_right:
                // The goods to refund come with the detail; a tap before it has come does nothing.
                if (orderDetail == null) {
                    break;
                }
                Intent applyIntent = new Intent(this, ApplyRefundActivity.class);
                // The cast needs the goods list to be an ArrayList of Parcelable items; the refund
                // screen gets it under the key list.
                applyIntent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) orderDetail.getGoodslist());
                applyIntent.putExtra("order_id", getIntent().getStringExtra("order_id"));
                startActivity(applyIntent);
                break;
            case R.id.btn_commit:
                if (orderDetail == null) {
                    break;
                }

                // Status 1 opens payment, 3 confirms receipt and 4 opens review. Any other value,
                // or a tap before the detail has come, makes the button do nothing.
                switch (orderDetail.getStatus()) {
                    case 1:
                        Intent intent = new Intent(OrderDetailActivity.this, PayOrderActivity.class);
                        intent.putExtra("price", orderDetail.getTotal_price());
                        // The payment screen gets the order number from the detail under the key
                        // order_id, while the other paths use this activity's own order_id extra.
                        intent.putExtra("order_id", orderDetail.getOrder_sn());
                        startActivity(intent);
                        break;
                    case 3:
                        //确认收货
                        loadingDialog.show();
                        // The dialog stays up across two round trips: returnCommonResult fetches
                        // the detail again and returnOrderBeansResult dismisses the dialog, or
                        // returnErrorResult does if a call fails.
                        orderModel.trueAccessOrder(getIntent().getStringExtra("order_id"));
                        break;
                    case 4:
                        //评论
                        Intent intent1 = new Intent(OrderDetailActivity.this, OrderContentActivity.class);
                        intent1.putExtra("order_id", getIntent().getStringExtra("order_id"));
                        // Gson writes the detail as JSON and parses it back as the list-row type,
                        // so only fields whose JSON names match carry over and the rest keep their
                        // defaults.
                        intent1.putExtra("list", new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(orderDetail), OrderListBean.DataBean.OrderlistBean.class));
                        startActivity(intent1);
                        break;
                }
                break;
        }
    }

    @Override
    protected void initData() {
        textTile.setText("订单详情");
        textRight.setText("退款");
        state = getIntent().getStringExtra("state");
        // A missing extra gives null, which matches neither constant, so the link shows; with "1"
        // or "8" it turns INVISIBLE and still keeps its space in the title bar.
        if ("1".equals(state) || "8".equals(state)) {
            textRight.setVisibility(View.INVISIBLE);
        } else {
            textRight.setVisibility(View.VISIBLE);
        }


        orderModel = new OrderModel();
        orderModel.setOrderListener(orderListener);

        shopAdapter = new OrderListAdapter(this, orderlistBeanList);
        MyStaggerGrildLayoutManger layoutManger = new MyStaggerGrildLayoutManger(this, 1, StaggeredGridLayoutManager.VERTICAL);
        layoutManger.setScrolled(true);
        recyclerview.setLayoutManager(layoutManger);
        recyclerview.setAdapter(shopAdapter);

        loadingDialog.show();
        orderModel.getOrderDetail(getIntent().getStringExtra("order_id"));
    }

    /**
     * Needs orderDetail to be non-null. States 1 to 8 each set the status text; 1, 3 and 4 also
     * relabel and show the commit button while the rest hide it. Any other state leaves text and
     * button as they were, e.g. state 9 after a state 3 load keeps the confirm button.
     */
    private void loadingData() {
        switch (orderDetail.getState()) {
            case 1:
                textOrderStatus.setText("待付款");
                btnCommit.setText("立即付款");
                btnCommit.setVisibility(View.VISIBLE);
                break;
            case 2:
                textOrderStatus.setText("待发货");
                btnCommit.setVisibility(View.GONE);

                break;
            case 3:
                textOrderStatus.setText("待收货");
                btnCommit.setText("确认收货");
                btnCommit.setVisibility(View.VISIBLE);
                break;
            case 4:
                textOrderStatus.setText("待评价");
                btnCommit.setText("立即评价");
                btnCommit.setVisibility(View.VISIBLE);
                break;
            case 5:
                textOrderStatus.setText("已完成");
                btnCommit.setVisibility(View.GONE);

                break;
            case 6:
                textOrderStatus.setText("待退款");
                btnCommit.setVisibility(View.GONE);

                break;
            case 7:
                textOrderStatus.setText("已退款");
                btnCommit.setVisibility(View.GONE);

                break;
            case 8:
                textOrderStatus.setText("已取消");
                btnCommit.setVisibility(View.GONE);

                break;
        }
        textOrderSn.setText(orderDetail.getOrder_sn());
        textConsigneeName.setText(orderDetail.getConsignee_name());
        textConsigneePhone.setText(orderDetail.getPhone());

        textConsigneeAddress.setText(orderDetail.getDelivery_area());


        // Clearing first means a reload, such as the one after confirming receipt, replaces the
        // goods instead of appending a second copy; a null goods list makes addAll throw.
        orderlistBeanList.clear();
        orderlistBeanList.addAll(orderDetail.getGoodslist());
        shopAdapter.notifyDataSetChanged();

    }

    OrderListener orderListener = new OrderListener() {

        @Override
        public void returnOrderBeansResult(OrderBean bean) {
            super.returnOrderBeansResult(bean);
            loadingDialog.dismiss();
            orderDetail = bean.getData();
            loadingData();
        }

        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            // orderDetail keeps its last value, null after a failed first load, so the buttons
            // stay inert until a later success.
            loadingDialog.dismiss();
        }

        @Override
        public void returnCommonResult(CommonBean bean, int code) {
            super.returnCommonResult(bean, code);
            // Any common result, whatever its code, triggers a reload of the detail, which
            // refreshes the status text and button.
            orderModel.getOrderDetail(getIntent().getStringExtra("order_id"));

        }
    };
}
