/*
 * Lists refund orders page by page. initData builds the adapter over orderlistBeanList, wires the
 * XRecyclerView's pull-to-refresh and load-more to the model and requests page 1. Each answer
 * comes back to orderListener, which ends the loading indicators and merges the rows. The page
 * field is shared by both listeners and decides whether a result replaces or extends the list.
 */
package com.eb.kitchen.controler.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.OrderAdapter;
import com.eb.kitchen.model.bean.OrderListBean;
import com.eb.kitchen.model.order.OrderListener;
import com.eb.kitchen.model.order.OrderModel;
import com.eb.kitchen.view.MyStaggerGrildLayoutManger;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrderRefundActivity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.recyclerview)
    XRecyclerView recyclerview;
    List<OrderListBean.DataBean.OrderlistBean> orderlistBeanList = new ArrayList<>();
    OrderAdapter orderAdapter;
    OrderModel orderModel;
    /**
     * Page of the latest request: refresh sets it to 1, load-more raises it first, and a failed
     * later page steps it back.
     */
    int page = 1;
    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            page = 1;
            orderModel.getRefundOrder(page);
        }

        @Override
        public void onLoadMore() {
            // Raised before the request so the listener sees the page it is answering, e.g. 2
            // becomes 3 and page 3 is requested.
            page++;
            orderModel.getRefundOrder(page);
        }
    };
    OrderListener orderListener = new OrderListener() {

        @Override
        public void returnOrderBeanResult(OrderListBean bean) {
            super.returnOrderBeanResult(bean);
            loadingDialog.dismiss();
            // Both completion calls run on every answer, since the listener cannot tell a refresh
            // from a load-more.
            recyclerview.loadMoreComplete();
            recyclerview.refreshComplete();
            // Page 1 replaces the list; later pages add to it.
            if (page == 1) {
                orderlistBeanList.clear();
            }
            // getData() and its order list must be non-null here, or this line throws.
            orderlistBeanList.addAll(bean.getData().getOrderlist());
            orderAdapter.notifyDataSetChanged();
        }

        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            loadingDialog.dismiss();
            recyclerview.loadMoreComplete();
            recyclerview.refreshComplete();
            // Rolls back a failed load-more so the next one asks for the same page again, e.g.
            // page 3 fails, page returns to 2 and the next load-more requests 3; a failed page 1
            // stays at 1.
            if (page > 1) {
                page--;
            }
        }

    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_refund);
    }


    @Override
    protected void initData() {
        textTile.setText("退款/售后");

        orderAdapter = new OrderAdapter(this, orderlistBeanList);
        orderAdapter.setOnClickItemListener(new OrderAdapter.OnClickItemListener() {
            @Override
            public void onButton(int type, int listType, int position) {
                // Only button type 2 on a row of list type 7 opens the refund detail, passing that
                // row's id as a string order_id; other combinations do nothing.
                if (type == 2 && listType == 7) {
                    startActivity(new Intent(OrderRefundActivity.this, RefundDetailActivity.class).putExtra("order_id", String.valueOf(orderlistBeanList.get(position).getId())));
                }
            }
        });
        MyStaggerGrildLayoutManger layoutManger = new MyStaggerGrildLayoutManger(this, 1, StaggeredGridLayoutManager.VERTICAL);
        layoutManger.setScrolled(true);
        recyclerview.setLayoutManager(layoutManger);
        recyclerview.setLoadingListener(loadingListener);
        recyclerview.setAdapter(orderAdapter);

        orderModel = new OrderModel();
        orderModel.setOrderListener(orderListener);

        loadingDialog.show();
        orderModel.getRefundOrder(page);
    }


    @OnClick(R.id.img_return)
    public void onClick() {
        finish();
    }
}
