/*
 * Shows the user's orders for one state tab (0 for all, 1 to 4 for the four radio buttons) in an
 * XRecyclerView with pull-to-refresh and paging. Every request goes through OrderModel, and every
 * answer comes back to orderListener. That listener fills orderlistBeanList, the list the adapter
 * displays, or reloads after an action. Changing the tab, coming back from a started activity, or
 * a returnCommonResult each reset page to 1, swap in a new recycler view and load the first page
 * of the current state. Item buttons pick an action from their (type, isType) pair. Cancelling
 * uses reasons fetched once at start into dataBeens and chosen in an options picker.
 */
package com.eb.kitchen.controler.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.OrientationHelper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.WebviewActivity;
import com.eb.kitchen.controler.adapter.OrderAdapter;
import com.eb.kitchen.model.bean.CanceBean;
import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.OrderListBean;
import com.eb.kitchen.model.bean.OrderProcessBean;
import com.eb.kitchen.model.order.OrderListener;
import com.eb.kitchen.model.order.OrderModel;
import com.eb.kitchen.view.MyStaggerGrildLayoutManger;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.btn_return)
    ImageView btnReturn;
    @Bind(R.id.btn_search)
    ImageView btnSearch;
    @Bind(R.id.radio_all)
    RadioButton radioAll;
    @Bind(R.id.radio_pay)
    RadioButton radioPay;
    @Bind(R.id.radio_send)
    RadioButton radioSend;
    @Bind(R.id.radio_access)
    RadioButton radioAccess;
    @Bind(R.id.radio_comment)
    RadioButton radioComment;

    /**
     * Created once in initData and reused for every cancel; onKeyDown checks it for null because a
     * key can come before initData has run.
     */
    OptionsPickerView optionsPickerView;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.layout_main)
    LinearLayout layoutMain;

    OrderModel orderModel;
    /**
     * Replaced by a new instance on every full reload, so scroll position and load-more state
     * start fresh.
     */
    XRecyclerView recyclerview;
    OrderAdapter orderAdapter;
    /**
     * One-based page of the current state. A result for page 1 replaces the list, and a result for
     * any later page is appended to it.
     */
    int page = 1;
    // True while a load-more is on its way, so that only its failure steps the page back.
    boolean loadingMore;

    /**
     * The adapter is built over this same instance and it is never reassigned, so clear, addAll
     * and notifyDataSetChanged are enough to update what is shown.
     */
    List<OrderListBean.DataBean.OrderlistBean> orderlistBeanList = new ArrayList<>();

    ArrayList<CanceBean.DataBean> dataBeens = new ArrayList<>();

    /**
     * Sent with every getOrderList call; 1, 2, 3 and 4 match radio_pay, radio_send, radio_access
     * and radio_comment.
     */
    int state = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order);
    }

    @Override
    protected void initData() {
        initRecelyView();
        optionsPickerView = new OptionsPickerView(this);
        orderModel = new OrderModel();
        orderModel.setOrderListener(orderListener);

        // A missing extra or any value outside 1 to 4 leaves state at 0 and no button is checked
        // here. For example, an extra of 3 checks radioAccess and the first load asks for state 3.
        switch (getIntent().getIntExtra("state", 0)) {
            case 1:
                state = 1;
                radioPay.setChecked(true);
                break;
            case 2:
                state = 2;
                radioSend.setChecked(true);
                break;
            case 3:
                state = 3;
                radioAccess.setChecked(true);
                break;
            case 4:
                state = 4;
                radioComment.setChecked(true);
                break;
        }

        // Dismissed again by returnOrderBeanResult or returnErrorResult.
        loadingDialog.show();
        orderModel.getOrderList(state, page);

        // Registered only after the tab has been checked from the intent, so that setChecked does
        // not fire onCheckedChanged and send a second request for the same page.
        radioGroup.setOnCheckedChangeListener(this);

        // Reasons are fetched once per activity; cancelling before they arrive opens no picker.
        orderModel.getCanceOrderReson("1");
    }

    /**
     * Each call builds a new view and a new adapter over the same list, in a single-column
     * vertical staggered layout. Callers remove the old view from layoutMain first; otherwise the
     * two lists would stack in the layout.
     */
    private void initRecelyView() {
        recyclerview = new XRecyclerView(this);
        orderAdapter = new OrderAdapter(this, orderlistBeanList);
        orderAdapter.setOnClickItemListener(onClickItemListener);
        MyStaggerGrildLayoutManger myStaggerGrildLayoutManger = new MyStaggerGrildLayoutManger(this, 1, OrientationHelper.VERTICAL);
        myStaggerGrildLayoutManger.setScrolled(true);
        recyclerview.setLayoutManager(myStaggerGrildLayoutManger);
        recyclerview.setLoadingListener(loadingListener);
        recyclerview.setAdapter(orderAdapter);
        layoutMain.addView(recyclerview);
    }

    @OnClick({R.id.btn_return, R.id.text_right, R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                finish();
                break;
            case R.id.text_right:
                Intent intent = new Intent(OrderActivity.this, OrderRefundActivity.class);
                // Request code 1 is not checked on return; onActivityResult reloads for any
                // request and result.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The list is not cleared here. The old tab's orders stay in it until a page-1 result or
        // error replaces them, because page is reset before the request.
        switch (checkedId) {
            case R.id.radio_all:
                page = 1;
                state = 0;
                layoutMain.removeView(recyclerview);
                initRecelyView();
                loadingDialog.show();
                orderModel.getOrderList(state, page);
                break;
            case R.id.radio_pay:
                page = 1;
                state = 1;
                layoutMain.removeView(recyclerview);
                initRecelyView();
                loadingDialog.show();
                orderModel.getOrderList(state, page);
                break;
            case R.id.radio_send:
                page = 1;
                state = 2;
                layoutMain.removeView(recyclerview);
                initRecelyView();
                loadingDialog.show();
                orderModel.getOrderList(state, page);
                break;
            case R.id.radio_access:
                page = 1;
                state = 3;
                layoutMain.removeView(recyclerview);
                initRecelyView();
                loadingDialog.show();
                orderModel.getOrderList(state, page);
                break;
            case R.id.radio_comment:
                page = 1;
                state = 4;
                layoutMain.removeView(recyclerview);
                initRecelyView();
                loadingDialog.show();
                orderModel.getOrderList(state, page);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        page = 1;
        layoutMain.removeView(recyclerview);
        initRecelyView();
        loadingDialog.show();
        orderModel.getOrderList(state, page);
    }

    /**
     * position indexes orderlistBeanList. (1,1) opens the cancel picker, (1,other) opens payment,
     * (3,1) requests the order process, (3,other) calls trueAccessOrder, (4,1) deletes, (4,other)
     * opens the order content, and type 7 acts only with isType 2.
     */
    OrderAdapter.OnClickItemListener onClickItemListener = new OrderAdapter.OnClickItemListener() {
        @Override
        public void onButton(int isType, int type, int position) {
            switch (type) {
                case 1:
                    if (isType == 1) {
                        initPopuWindow(position);
                    } else {
                        Intent intent = new Intent(OrderActivity.this, PayOrderActivity.class);
                        // Payment is sent the order_sn under the key order_id, while every other
                        // action here sends the numeric id.
                        intent.putExtra("price", orderlistBeanList.get(position).getTotal_price());
                        intent.putExtra("order_id", String.valueOf(orderlistBeanList.get(position).getOrder_sn()));
                        startActivityForResult(intent, 1);
                    }
                    break;
                case 3:
                    if (isType == 1) {
                        loadingDialog.show();
                        orderModel.getOrderProcess(String.valueOf(orderlistBeanList.get(position).getId()));
                    } else {
                        loadingDialog.show();
                        orderModel.trueAccessOrder(String.valueOf(orderlistBeanList.get(position).getId()));
                    }
                    break;
                case 4:
                    if (isType == 1) {
                        loadingDialog.show();
                        orderModel.deleteOrder(String.valueOf(orderlistBeanList.get(position).getId()));
                    } else {
                        Intent intent = new Intent(OrderActivity.this, OrderContentActivity.class);
                        intent.putExtra("order_id", String.valueOf(orderlistBeanList.get(position).getId()));
                        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) orderlistBeanList);
                        OrderListBean.DataBean.OrderlistBean value = orderlistBeanList.get(position);
                        intent.putExtra("list", value);
                        startActivityForResult(intent, 1);
                    }
                    break;
                case 7:
                    if (isType == 2) {
                        Intent intent = new Intent(OrderActivity.this, RefundDetailActivity.class);
                        intent.putExtra("order_id", String.valueOf(orderlistBeanList.get(position).getId()));
                        startActivity(intent);
                    }
                    break;
            }

        }
    };


    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // A refresh keeps the current view and adapter; the page-1 result then clears and
            // refills the list.
            page = 1;
            orderModel.getOrderList(state, page);
        }

        @Override
        public void onLoadMore() {
            // For example, after page 2 has loaded, this asks for page 3; if that request fails,
            // returnErrorResult steps page back to 2.
            page++;
            loadingMore = true;
            orderModel.getOrderList(state, page);
        }
    };

    OrderListener orderListener = new OrderListener() {
        @Override
        public void returnOrderProcessResult(OrderProcessBean orderProcessBean, String order_id) {
            super.returnOrderProcessResult(orderProcessBean, order_id);
            loadingDialog.dismiss();
            Intent intent = new Intent(OrderActivity.this, WebviewActivity.class);
            // The tracking address from the process result becomes the url extra of the web view.
            intent.putExtra("url", orderProcessBean.getData().getExpress());
            intent.putExtra("tile", "查看物流");
            startActivity(intent);
        }

        @Override
        public void returnOrderBeanResult(OrderListBean orderListBean) {
            super.returnOrderBeanResult(orderListBean);
            loadingDialog.dismiss();
            // Both are called because one handler serves refreshes and load-mores alike, so
            // whichever indicator started is stopped.
            recyclerview.loadMoreComplete();
            recyclerview.refreshComplete();
            loadingMore = false;
            // For example, after a refresh and one load-more the list holds page 1's orders
            // followed by page 2's.
            if (page == 1) {
                orderlistBeanList.clear();
            }
            orderlistBeanList.addAll(orderListBean.getData().getOrderlist());
            orderAdapter.notifyDataSetChanged();
        }

        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            loadingDialog.dismiss();
            recyclerview.loadMoreComplete();
            recyclerview.refreshComplete();
            // With code 40060 on the first page, the old orders are dropped so another tab's or an
            // earlier load's rows do not remain on screen.
            if (code == 40060 && page == 1) {
                orderlistBeanList.clear();
                orderAdapter.notifyDataSetChanged();
            }
            // Steps back the page a failed load-more advanced, so the next one asks for it again.
            // The other requests of this screen fail here too, and leave the page as it is.
            if (loadingMore) {
                loadingMore = false;
                page--;
            }
        }

        @Override
        public void returnCanceBeanResult(CanceBean canceBean) {
            super.returnCanceBeanResult(canceBean);
            loadingDialog.dismiss();
            // Replaced rather than appended, so a repeated reasons result cannot duplicate
            // entries.
            dataBeens.clear();
            dataBeens.addAll(canceBean.getData());
        }

        @Override
        public void returnCommonResult(CommonBean commonBean, int type) {
            super.returnCommonResult(commonBean, type);
            loadingDialog.dismiss();
            // Runs the same full reload of page 1 as a tab change; the dialog is closed and shown
            // again for that new request.
            page = 1;
            layoutMain.removeView(recyclerview);
            initRecelyView();
            loadingDialog.show();
            orderModel.getOrderList(state, page);
            switch (type) {
                case 1:
                    break;
            }
        }
    };

    /**
     * index is captured by the select listener, which is set again on each call, so only the order
     * whose button was pressed last gets cancelled. options1 is a position in dataBeens, the same
     * list the picker was given.
     */
    private void initPopuWindow(final int index) {
        // Until the reasons have come (or after they failed) there is none to pick, so no picker.
        if (dataBeens.isEmpty()) {
            return;
        }
        optionsPickerView.setPicker(dataBeens);
        optionsPickerView.setTitle("");
        optionsPickerView.setCyclic(false, true, true);
        optionsPickerView.setSelectOptions(1);
        optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                loadingDialog.show();
                orderModel.canceOrder(String.valueOf(orderlistBeanList.get(index).getId()), String.valueOf(dataBeens.get(options1).getId()));
            }
        });
        optionsPickerView.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the picker is open, back only closes it and the activity stays; otherwise the key
        // takes its normal path.
        if (keyCode == KeyEvent.KEYCODE_BACK&&optionsPickerView!=null&&optionsPickerView.isShowing()){
            optionsPickerView.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



}
