/*
 * Shows a list of orders as cards, each with the shop name, a state label, the goods count, the
 * total price, a nested vertical list of the goods and up to two action buttons. onBindViewHolder
 * picks the labels and the bottom bar's visibility from the order's numeric state, then wires up
 * clicks. The two buttons report to an OnClickItemListener supplied by the caller. The shop header
 * and the whole card start StoreDetailActivity, RefundDetailActivity or OrderDetailActivity
 * directly, passing ids as string extras. The caller's list is held by reference, so changes to it
 * show only after the usual adapter notification.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.order.OrderDetailActivity;
import com.eb.kitchen.controler.order.RefundDetailActivity;
import com.eb.kitchen.controler.store.StoreDetailActivity;
import com.eb.kitchen.model.bean.OrderListBean;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced in the constructor by the caller's list, which every bind, click and getItemCount
     * then read directly.
     */
    List<OrderListBean.DataBean.OrderlistBean> orderlistBeanList=new ArrayList<>();
    Context context;
    public OrderAdapter(Context context,List<OrderListBean.DataBean.OrderlistBean> orderlistBeanList) {
        this.context=context;
        this.orderlistBeanList=orderlistBeanList;
    }

    /**
     * Must be set before any card's button is tapped, since both button listeners call it without
     * a check.
     */
    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    OnClickItemListener onClickItemListener;

    /**
     * Button clicks of an order: type 1 is the left (delete) button, type 2 the right (comment) button.
     */
    public interface OnClickItemListener{
        /**
         * listType is the order's state at the moment of the tap and Position is the bound
         * position, so the receiver can tell which action the button meant; for example, type 1
         * with state 3 is the 查看物流 (view logistics) button.
         */
        void onButton(int type,int listType,int Position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_order, null);
        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final  int position) {
    final ViewHolder viewHolder= (OrderAdapter.ViewHolder) holder;
        viewHolder.textStoreName.setText(orderlistBeanList.get(position).getShopname());
        // Reset on every bind because state 7 hides this button; without the reset, a reused card
        // would keep it hidden for an order in another state.
        viewHolder.textDelete.setVisibility(View.VISIBLE);
        // States 1, 3, 4 and 7 show the bottom bar with their own button labels, while 2, 5, 6 and
        // 8 hide the bar and leave the labels as they were. A state outside 1 to 8 changes neither
        // the state label nor the bar, so a reused card keeps what it showed last. The labels
        // mean: 1 awaiting payment, 2 awaiting shipment, 3 awaiting receipt, 4 awaiting review, 5
        // reviewed, 6 refund pending, 7 refunded, 8 cancelled.
        switch (orderlistBeanList.get(position).getState()){

            case 1:
                viewHolder.textOrderState.setText("待付款");
                viewHolder.textComment.setText("立即付款");
                viewHolder.textDelete.setText("取消订单");
                viewHolder.layoutBottom.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.textOrderState.setText("待发货");
                viewHolder.layoutBottom.setVisibility(View.GONE);

                break;
            case 3:
                viewHolder.textOrderState.setText("待收货");
                viewHolder.textComment.setText("确认收货");
                viewHolder.textDelete.setText("查看物流");
                viewHolder.layoutBottom.setVisibility(View.VISIBLE);

                break;
            case 4:
                viewHolder.textOrderState.setText("待评价");
                viewHolder.textComment.setText("立即评价");
                viewHolder.textDelete.setText("删除订单");
                viewHolder.layoutBottom.setVisibility(View.VISIBLE);

                break;
            case 5:
                viewHolder.textOrderState.setText("已评价");
                viewHolder.layoutBottom.setVisibility(View.GONE);
                break;
            case 6:
                viewHolder.textOrderState.setText("待退款");
                viewHolder.layoutBottom.setVisibility(View.GONE);
                break;
            case 7:
                viewHolder.textOrderState.setText("已退款 ");
                viewHolder.textComment.setText("退款详情");
                viewHolder.textDelete.setVisibility(View.GONE);
                viewHolder.layoutBottom.setVisibility(View.VISIBLE);

                break;
            case 8:
                viewHolder.textOrderState.setText("已取消");
                viewHolder.layoutBottom.setVisibility(View.GONE);

                break;

        }
        // Both button listeners look the state up again when tapped, reading the list entry at the
        // position captured here.
        viewHolder.textComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemListener.onButton(2,orderlistBeanList.get(position).getState(),position);
            }
        });
        viewHolder.textDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemListener.onButton(1,orderlistBeanList.get(position).getState(),position);
            }
        });
        viewHolder.layoutStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, StoreDetailActivity.class);
                // The shop id goes out as a String under the store_id extra.
                intent.putExtra("store_id",String.valueOf(orderlistBeanList.get(position).getShop_id()));
                context.startActivity(intent);
            }
        });
        viewHolder.layoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // States 6 and 7, the refund states, open RefundDetailActivity with only order_id.
                // Every other state opens OrderDetailActivity with order_id and state, both as
                // strings, so id 42 in state 3 sends "42" and "3".
                if (orderlistBeanList.get(position).getState() == 7||orderlistBeanList.get(position).getState() == 6){
                    Intent intentOrder=new Intent(context, RefundDetailActivity.class);
                    intentOrder.putExtra("order_id",String.valueOf(orderlistBeanList.get(position).getId()));
                    context.startActivity(intentOrder);
                }else {
                    Intent intent=new Intent(context,OrderDetailActivity.class);
                    intent.putExtra("order_id",String.valueOf(orderlistBeanList.get(position).getId()));
                    intent.putExtra("state",String.valueOf(orderlistBeanList.get(position).getState()));
                    context.startActivity(intent);
                }


            }
        });

        // The count is the size of the goods list, so three entries give 共3个商品 (3 items in total).
        // The total price is appended after ￥ exactly as getTotal_price returns it, with no
        // rounding.
        viewHolder.textGoodNumber.setText("共"+orderlistBeanList.get(position).getGoodslist().size()+"个商品");
        viewHolder.textOrderPrice.setText("￥"+orderlistBeanList.get(position).getTotal_price());

        // A fresh OrderListAdapter and vertical layout manager are set on each bind, so the inner
        // list always shows the goods of the order now bound, even on a reused card.
        OrderListAdapter orderListAdapter=new OrderListAdapter(context,orderlistBeanList.get(position).getGoodslist());
        LinearLayoutManager linearLayoutManager1=new LinearLayoutManager(context);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.recyclerview.setLayoutManager(linearLayoutManager1);
        viewHolder.recyclerview.setAdapter(orderListAdapter);

    }

    @Override
    public int getItemCount() {
        return orderlistBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_store_name)
        TextView textStoreName;
        @Bind(R.id.text_order_state)
        TextView textOrderState;
        @Bind(R.id.layout_store)
        LinearLayout layoutStore;
        @Bind(R.id.recyclerview)
        RecyclerView recyclerview;
        @Bind(R.id.text_good_number)
        TextView textGoodNumber;
        @Bind(R.id.text_order_price)
        TextView textOrderPrice;
        @Bind(R.id.text_delete)
        TextView textDelete;
        @Bind(R.id.text_comment)
        TextView textComment;
        @Bind(R.id.layout_bottom)
        LinearLayout layoutBottom;
        @Bind(R.id.layout_all)
        LinearLayout layoutAll;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
