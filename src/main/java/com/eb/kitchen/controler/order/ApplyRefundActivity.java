/*
 * Shows the goods of one order in a single-column list and lets the user pick one of two kinds of
 * refund. initData reads the goods list passed in by the launching intent. A click on either
 * refund row starts Refund_Activity with the same list, the order id and a type code, and the back
 * icon closes the screen.
 */
package com.eb.kitchen.controler.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.OrderListAdapter;
import com.eb.kitchen.model.bean.OrderListBean;
import com.eb.kitchen.view.MyStaggerGrildLayoutManger;

import java.util.ArrayList;
import java.util.List;

//选择退款商品
public class ApplyRefundActivity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.layout_refund)
    LinearLayout layoutRefund;
    @Bind(R.id.layout_refund_sales)
    LinearLayout layoutRefundSales;
    /**
     * Holds the intent that started this screen; onClick declares its own local intent, which
     * hides this field.
     */
    private Intent intent;
    OrderListAdapter shopAdapter;
    List<OrderListBean.DataBean.OrderlistBean.GoodslistBean> list;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_apply_refund);
    }

    /**
     * Uses the bound textTile and recyclerview, so it must run after the views have been bound.
     */
    @Override
    protected void initData() {
        textTile.setText("申请退款");
        intent = getIntent();
        // Can be null if the caller added no list extra, and the adapter receives it as it is.
        list = intent.getParcelableArrayListExtra("list");
        shopAdapter = new OrderListAdapter(this, list);
        // A span count of 1 with vertical orientation gives a single column of rows.
        MyStaggerGrildLayoutManger staggeredGridLayoutManager = new MyStaggerGrildLayoutManger(this, 1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setScrolled(true);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);
        recyclerview.setAdapter(shopAdapter);

    }

    @OnClick({R.id.layout_refund, R.id.img_return, R.id.layout_refund_sales})

    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.layout_refund:
                intent= new Intent(this,Refund_Activity.class);
                // The cast holds because getParcelableArrayListExtra produced an ArrayList, so the
                // same goods are passed on.
                intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
                // Type 1 marks the layoutRefund row and type 2 the layoutRefundSales row; both
                // pass on the order id from the intent that started this screen.
                intent.putExtra("type","1");
                intent.putExtra("order_id", getIntent().getStringExtra("order_id"));
                startActivity(intent);
                break;
            case R.id.layout_refund_sales:
                intent= new Intent(this,Refund_Activity.class);
                intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
                intent.putExtra("type","2");
                intent.putExtra("order_id", getIntent().getStringExtra("order_id"));
                startActivity(intent);
                break;
        }
    }


}
