/*
 * Builds one section per shop, showing the shop name, that shop's goods in a nested
 * OrderGoodAdapter, the goods count and a shop total less any chosen coupon. Three parallel lists
 * feed each section: store names, goods lists and coupon choices, all read at the same position.
 * The section count comes from the store names alone, so the other two lists must be at least as
 * long. Tapping the coupon text hands the position and the shown total to the OnClickItemListener.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.model.bean.CouponModel;
import com.eb.kitchen.model.bean.TrueOrderBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller; entry i holds the goods of the shop named by storeLists entry i.
     */
    List<List<TrueOrderBean.DataBean.ShopInfoBean>> shopInfoBeans=new ArrayList<>();
    List<String> storeLists=new ArrayList<>();
    /**
     * Entry i is the coupon choice for shop i. A coupon id of "0" means no coupon; otherwise its
     * money string must parse as a float.
     */
    List<CouponModel> couponIds=new ArrayList<>();

    Context context;

    public OrderGoodsAdapter(Context context,List<String> storeLists,List<List<TrueOrderBean.DataBean.ShopInfoBean>> shopInfoBeans,List<CouponModel> couponIds) {
        this.context=context;
        this.shopInfoBeans=shopInfoBeans;
        this.storeLists=storeLists;
        this.couponIds=couponIds;
    }

    public OnClickItemListener getOnClickItemListener() {
        return onClickItemListener;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    OnClickItemListener onClickItemListener;

    public interface OnClickItemListener{
        /**
         * price is the total text as displayed, with the ￥ sign included and any coupon already
         * taken off, such as "￥23.00".
         */
        void onYouhui(int position,String price);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_goods_order, null);
        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    final ViewHolder viewHolder=(ViewHolder)holder;
        viewHolder.textStoreName.setText(storeLists.get(position));
        OrderGoodAdapter orderGoodAdapter=new OrderGoodAdapter(context,shopInfoBeans.get(position));
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.recyclerview.setLayoutManager(linearLayoutManager);
        viewHolder.recyclerview.setAdapter(orderGoodAdapter);
        // a chosen coupon (id other than "0") is subtracted from the shop total
        float youhuijine=0.0f;
        if (!couponIds.get(position).getCouponId().equals("0")){
            // Float.parseFloat throws NumberFormatException on an empty or non-numeric money
            // string, which ends the bind here.
            youhuijine=-Float.parseFloat(couponIds.get(position).getMoney());
        }
        // The total text is read at the time of the tap rather than at bind time. The listener
        // must be set before then, since it is called without a check.
        viewHolder.textYouhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemListener.onYouhui(position,viewHolder.textOrderPrice.getText().toString());
            }
        });

        // The total starts from the negative coupon amount. For example, a coupon of 5 with goods
        // 12.5 x2 and 3 x1 gives -5 + 25 + 3 = 23, shown to two places as "￥23.00".
        float price=youhuijine;
        // Each line's price is parsed as a float and its num as an int; a value that fails to
        // parse throws NumberFormatException and the bind stops.
        for (int i=0;i<shopInfoBeans.get(position).size();i++){
            float price1=Float.parseFloat(shopInfoBeans.get(position).get(i).getPrice());
            price=price+price1*Integer.parseInt(shopInfoBeans.get(position).get(i).getNum());
        }
        viewHolder.textGoodNumber.setText("共"+shopInfoBeans.get(position).size()+"个商品");
        // new BigDecimal(price) takes the float's exact binary value, and setScale(2,
        // ROUND_HALF_UP) rounds it to cents. When the coupon exceeds the goods the total goes
        // negative, so a coupon of 10 on 8 of goods shows ￥-2.00.
        viewHolder.textOrderPrice.setText("￥"+new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP));

    }




    @Override
    public int getItemCount() {
        return storeLists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_store_name)
        TextView textStoreName;
        @Bind(R.id.recyclerview)
        RecyclerView recyclerview;
        @Bind(R.id.text_good_number)
        TextView textGoodNumber;
        @Bind(R.id.text_order_price)
        TextView textOrderPrice;
        @Bind(R.id.text_youhui)
        TextView textYouhui;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
