/*
 * Lets the user evaluate each good of an order that arrives in the "list" intent extra. initData
 * gives each good an empty picture list in selectedList, hands the order and those lists to the
 * adapter, and routes the adapter's evaluate button to OrderModel. Picked pictures come back
 * through onActivityResult and are compressed on a background thread. Message 5 then copies the
 * compressed paths onto the last selected item on the main thread. selectedList has to stay
 * index-aligned with order.getGoodslist(), which is why a successful evaluation removes the same
 * index from both.
 */
package com.eb.kitchen.controler.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.OrderList_Evaluate_Adapter;
import com.eb.kitchen.model.bean.OrderListBean;
import com.eb.kitchen.model.order.OrderListener;
import com.eb.kitchen.model.order.OrderModel;
import com.eb.kitchen.utils.BitmapUtil;
import com.eb.kitchen.utils.PreferenceUtils;
import com.eb.kitchen.utils.ToastUtils;
import com.eb.kitchen.view.MyStaggerGrildLayoutManger;

import java.io.File;
import java.util.ArrayList;

public class OrderContentActivity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    OrderList_Evaluate_Adapter orderList_Evaluate_Adapter;

    private Intent intent;
    /**
     * Position last reported through onSelect; message 5 writes the compressed pictures into
     * selectedList at this index, so it must be set before a picture result arrives.
     */
    int selectItem;
    private OrderListBean.DataBean.OrderlistBean order = null;
    /**
     * Built anew by each upload thread and read by handler case 5 only after that thread has sent
     * message 5.
     */
    private ArrayList<String> compress_picturelist;
    /**
     * One picture list per good, kept at the same index as the good in order.getGoodslist().
     */
    private ArrayList<ArrayList<String>> selectedList = new ArrayList<>();
    OrderModel orderModel;
    private ItemOnClickCallback itemOnClickCallback;//回调

    /**
     * Replaces any callback stored earlier.
     */
    public void setItemCallback(ItemOnClickCallback itemCallback) {
        this.itemOnClickCallback = itemCallback;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_content);
    }

    @Override
    protected void initData() {
        textTile.setText("评价");
        orderModel = new OrderModel();
        orderModel.setOrderListener(orderListener);
        intent = getIntent();
        // The loop below calls order.getGoodslist(), so this extra must be present.
        order = intent.getParcelableExtra("list");
        //为未评价的GOOD刨图集数组儿；
        for (int i = 0; i < order.getGoodslist().size(); i++) {
            selectedList.add(new ArrayList<String>());
        }
        orderList_Evaluate_Adapter = new OrderList_Evaluate_Adapter(OrderContentActivity.this, order, selectedList);
        orderList_Evaluate_Adapter.setOnSelectItemListener(new OrderList_Evaluate_Adapter.OnSelectItemListener() {
            @Override
            public void onSelect(int position) {
                selectItem = position;
            }

            @Override
            public void btn_evaluateOnClick(int position, String id, String order_sn, String shop_id, String goods_id, String content, String state, ArrayList<String> evaluate) {
                // Kept so the success callback knows which good and which picture list to remove.
                index = position;
                Log.e("上传参数", "id:" + id + "order_sn;" + order_sn + "shop_id:" + shop_id + "goods_id;" + goods_id + "content;" + content + "state;"
                        + state + "strings:" + evaluate.size());
                // The token is read from preferences with "" as its default. The arguments are
                // passed in the order state, goods_id, shop_id, id, content, order_sn, evaluate,
                // which differs from the order the adapter delivers them in.
                orderModel.getOrderEvaluateData_refund_Reson(PreferenceUtils.getValue("token", ""), state, goods_id, shop_id
                        , id, content, order_sn, evaluate);
            }
        });
        // Span count 1 with VERTICAL lays the goods out in a single column.
        MyStaggerGrildLayoutManger myStaggerGrildLayoutManger = new MyStaggerGrildLayoutManger(this, 1, StaggeredGridLayoutManager.VERTICAL);
        myStaggerGrildLayoutManger.setScrolled(true);
        recyclerview.setLayoutManager(myStaggerGrildLayoutManger);
        recyclerview.setAdapter(orderList_Evaluate_Adapter);
    }

    @OnClick(R.id.img_return)
    public void onClick() {
        finish();
    }

    /**
     * 回调接口，实现其中的回调方法即可
     */
    public interface ItemOnClickCallback {
        void onCallbackResult(ArrayList<String> fourpictureList, File[] fifth);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other result codes are ignored, so a cancelled pick changes nothing.
        if (resultCode == RESULT_OK) {

            // The picked paths are read under the "PARAM_PICKRESULT" key.
            ArrayList<String> list = data.getStringArrayListExtra("PARAM_PICKRESULT");

            uploadPictures(list);
        }
    }

    /**
     * Written by the upload thread; the array holds the compressed picture files.
     */
    File[] files = null;
    /**
     * Created with the no-argument constructor while the activity is constructed, so it handles
     * messages on the main thread and may touch the views and adapter.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Shows a success toast only.
                case 1:
                    ToastUtils.show("上传成功");
                    break;

                case 5:
                    // The loading dialog was shown in uploadPictures before the thread started.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }

                    // Clears before copying, so new pictures replace the item's old ones rather
                    // than adding to them. For example, an item holding 1 picture that receives 3
                    // new ones ends up with exactly those 3.
                    selectedList.get(selectItem).clear();
                    selectedList.get(selectItem).addAll(compress_picturelist);
                    orderList_Evaluate_Adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Position of the good whose evaluation was last sent; read in
     * return_OrderUpData_Data_DataResult.
     */
    private int index;

    OrderListener orderListener = new OrderListener() {

        @Override
        public void returnErrorResult(String error, int errorCode) {
            super.returnErrorResult(error, errorCode);
            // Closes the dialog on failure; the order list is left as it was.
            loadingDialog.dismiss();
        }

        @Override
        public void return_OrderUpData_Data_DataResult() {
            super.return_OrderUpData_Data_DataResult();
            loadingDialog.dismiss();
            ToastUtils.show("评价成功");
            // Removes the good and its picture list at the same index to keep them aligned. For
            // example, goods [A, B, C] with index 1 leave [A, C], and the second picture list is
            // dropped as well.
            order.getGoodslist().remove(index);
            selectedList.remove(index);
            orderList_Evaluate_Adapter.notifyDataSetChanged();
        }
    };

    // 压缩选中的图片并放入当前条目的图集
    private void uploadPictures(final ArrayList<String> path) {

        // Shown before the thread starts and dismissed by message 5 on the main thread.
        loadingDialog.show();
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                compress_picturelist = new ArrayList<>();
                BitmapUtil bitmapUtil = new BitmapUtil();
                // Shrinks the bitmaps at the given paths and writes them out as files.
                files = bitmapUtil.BitmapToFile(bitmapUtil.getSmallBitmap(path));
                // Reads path.get(0) and files[0], so it needs at least one picture and one file.
                Log.e("path", path.get(0) + "哈" + files[0].toString());
                // Copies up to four file paths in order, so 3 files give 3 paths. If more than
                // four files come back, no branch matches and the list stays empty.
                if (files.length == 1) {
                    compress_picturelist.add(files[0].toString());
                } else if (files.length == 2) {
                    compress_picturelist.add(files[0].toString());
                    compress_picturelist.add(files[1].toString());
                } else if (files.length == 3) {
                    compress_picturelist.add(files[0].toString());
                    compress_picturelist.add(files[1].toString());
                    compress_picturelist.add(files[2].toString());
                } else if (files.length == 4) {
                    compress_picturelist.add(files[0].toString());
                    compress_picturelist.add(files[1].toString());
                    compress_picturelist.add(files[2].toString());
                    compress_picturelist.add(files[3].toString());
                }
                // Message 5 is handled on the main thread, where case 5 reads
                // compress_picturelist.
                Message message = mHandler.obtainMessage();
                message.what = 5;
                mHandler.sendMessage(message);
            }
        };
        thread.start();
    }
}
