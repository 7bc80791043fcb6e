/*
 * Builds one rating row for each goods item of a single order. In each row the user picks good,
 * medium or negative, types a comment, attaches up to four pictures and submits. Each row's
 * picture paths live in selectedList at the row's index, and its chosen rating lives in the state
 * array, which getItemCount allocates. Picture picking and submitting are passed to the
 * OnSelectItemListener, and picked pictures come back through the hosting OrderContentActivity's
 * item callback.
 */
package com.eb.kitchen.controler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.order.OrderContentActivity;
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.bean.OrderListBean;
import com.eb.kitchen.utils.ToastUtils;
import com.example.mylibrary.Pickture;
import com.example.mylibrary.interf.OperateListenerAdapter;
import com.example.mylibrary.widget.PickRecyclerView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class OrderList_Evaluate_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    private final int COLUMN = 4;
    private final int MAX = 4;
    Pickture mPickture;
    OrderListBean.DataBean.OrderlistBean orderlistBean = null;
    /**
     * Holds one rating code per row: "3" for good, "2" for medium, "1" for negative, and empty or
     * null when none is chosen.
     */
    String[] state;
    OnSelectItemListener onSelectItemListener;

    ArrayList<ArrayList<String>> selectedList = new ArrayList<>();

    /**
     * onSelect fires when a row's add-picture cell is tapped. btn_evaluateOnClick carries
     * everything needed to submit one item's rating, with the numeric ids already turned into
     * strings.
     */
    public interface OnSelectItemListener {
        void onSelect(int position);
        void btn_evaluateOnClick(int position,String info_id,String order_sn,String shop_id,String goods_id,String info_content,String info_evaluate,ArrayList<String> info_pic);
    }

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        this.onSelectItemListener = listener;
    }


    /**
     * selectedList needs one list per goods item, because bind reads selectedList.get(position)
     * for every row. orderlistBean may be null, which gives a count of zero.
     */
    public OrderList_Evaluate_Adapter(Context context, OrderListBean.DataBean.OrderlistBean orderlistBean, ArrayList<ArrayList<String>> selectedList) {
        super();
        this.mContext = context;
        this.orderlistBean = orderlistBean;


        this.selectedList = selectedList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_order_evaluate_item, null);

        return new OrderList_Evaluate_Adapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.textTile.setText(orderlistBean.getGoodslist().get(position).getName());

        if (!TextUtils.isEmpty(orderlistBean.getGoodslist().get(position).getThumb())) {
            Picasso.with(mContext).load(BaseApi.BaseUrl + orderlistBean.getGoodslist().get(position).getThumb()).into(viewHolder.imgTile);
        }


        // The picker is rebuilt on every bind with this row's selection, four columns and a limit
        // of four, then attached to the row's picture list.
        mPickture = Pickture.with(mContext)
                .column(COLUMN)
                .max(MAX)
                .hasCamera(true)
                .selected(selectedList.get(position));

        mPickture.showOn(viewHolder.Prv);



        viewHolder.Prv.setOnOperateListener(new OperateListenerAdapter() {
            @Override
            public void onClickAdd() {
                // Tapping add opens the picker with this row's current selection and tells the
                // listener which row asked. mContext must be an OrderContentActivity, because it
                // is cast to one to register the result callback.
                mPickture.selected(selectedList.get(position)).create();
                onSelectItemListener.onSelect(position);
                // Registered on the tap, not on every bind, so the photos come back to this row.
                ((OrderContentActivity) mContext).setItemCallback(
                        new OrderContentActivity.ItemOnClickCallback() {
                            @Override
                            public void onCallbackResult(ArrayList<String> compress_picturelist,File[] files) {
                                Log.e("position", "" + position);
                                viewHolder.Prv.getTag();
                                // The returned compressed paths are shown in the picture list of
                                // the row captured when the tap happened.
                                viewHolder.Prv.bind(compress_picturelist);

                            }

                        });
            }
        });


        // Rebinding shows the pictures already picked for this row. An empty list leaves the
        // picture list as showOn set it up.
        if (selectedList.get(position).size() > 0) {
            viewHolder.Prv.bind(selectedList.get(position));
        }

        // Each bind starts the row with no rating, matching the three buttons unchecked just
        // below, so a submit without a new choice is refused.
        state[position] = "";

        // The order id, order number and shop id are the same for every row; only goods_id
        // differs. All four are captured for the submit click.
        final int id = orderlistBean.getId();
        final String order_sn = orderlistBean.getOrder_sn();
        final int shop_id = orderlistBean.getShop_id();
        final int goods_id = orderlistBean.getGoodslist().get(position).getGoods_id();
        viewHolder.etWord.getText().toString();

        viewHolder.cbMediumGood.setChecked(false);
        viewHolder.cbNegative.setChecked(false);
        viewHolder.cbGood.setChecked(false);

        viewHolder.btnEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no rating chosen, only a toast appears. Otherwise the comment text is read
                // at click time and sent with the rating code and this row's picture list.
                if (TextUtils.isEmpty(state[position])){
                    ToastUtils.show("请选择评价");
                }else {
                    ArrayList<String> selectList = selectedList.get(position);
                    onSelectItemListener.btn_evaluateOnClick(position, String.valueOf(id), order_sn,
                            String.valueOf(shop_id), String.valueOf(goods_id),
                            viewHolder.etWord.getText().toString(), state[position],
                            selectList);
                }
            }
        });

        // Each rating button unchecks the other two itself, acting as a radio group, and stores
        // its code. Tapping medium and then good leaves state at "3".
        viewHolder.cbGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state[position] = "3";
                viewHolder.cbMediumGood.setChecked(false);
                viewHolder.cbNegative.setChecked(false);
                viewHolder.cbGood.setChecked(true);
            }
        });
        viewHolder.cbMediumGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.cbMediumGood.setChecked(true);
                viewHolder.cbNegative.setChecked(false);
                viewHolder.cbGood.setChecked(false);
                state[position] = "2";
            }
        });
        viewHolder.cbNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.cbMediumGood.setChecked(false);
                viewHolder.cbNegative.setChecked(true);
                viewHolder.cbGood.setChecked(false);
                state[position] = "1";
            }
        });

    }

    @Override
    public int getItemCount() {
        // With 3 goods and no array yet, or an array of length 2, a new empty array of 3 is made;
        // an array of the same length is kept.
        int count = orderlistBean != null ? orderlistBean.getGoodslist().size() : 0;
        // keep the chosen ratings across layout passes; only reallocate when the item count changes
        if (state == null || state.length != count) {
            state = new String[count];
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only ever reused for the row it was
        // created for.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_tile)
        ImageView imgTile;
        @Bind(R.id.text_tile)
        TextView textTile;
        @Bind(R.id.layout_all)
        RelativeLayout layoutAll;
        @Bind(R.id.et_word)
        EditText etWord;
        @Bind(R.id._prv)
        PickRecyclerView Prv;     //图片列表
        @Bind(R.id.cb_good)
        RadioButton cbGood;   //好评
        @Bind(R.id.cb_medium_good)
        RadioButton cbMediumGood;     //中评
        @Bind(R.id.cb_negative)
        RadioButton cbNegative;   //差评
        @Bind(R.id.btn_evaluate)
        Button btnEvaluate;     //发表评论

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
