/*
 * Lets the user ask for a refund on an order's goods. initData reads the goods list and type from
 * the launching Intent, lists the goods with their total, and asks OrderModel for refund reasons
 * and, when type is "1", for logistics states. orderListener fills parallel option lists from
 * those replies, and the wheel pickers map a chosen position back to an id. Picked images come
 * back through onActivityResult and are compressed on a worker thread, whose result reaches the
 * main thread through mHandler. The submit button checks every choice before sending them with the
 * compressed files.
 */
package com.eb.kitchen.controler.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.OrderListAdapter;
import com.eb.kitchen.model.bean.CanceBean;
import com.eb.kitchen.model.bean.OrderListBean;
import com.eb.kitchen.model.bean.TypeBean;
import com.eb.kitchen.model.order.OrderListener;
import com.eb.kitchen.model.order.OrderModel;
import com.eb.kitchen.utils.BitmapUtil;
import com.eb.kitchen.utils.PickerViewUtil;
import com.eb.kitchen.utils.PreferenceUtils;
import com.eb.kitchen.utils.ToastUtils;
import com.eb.kitchen.view.MyStaggerGrildLayoutManger;
import com.example.mylibrary.Pickture;
import com.example.mylibrary.interf.OperateListenerAdapter;
import com.example.mylibrary.widget.PickRecyclerView;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/*
* 退款
* */
public class Refund_Activity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_cause)
    TextView tvCause;
    @Bind(R.id.layout_refund_cause)
    LinearLayout layoutRefundCause;
    @Bind(R.id.layout_refund_money)
    LinearLayout layoutRefundMoney;

    @Bind(R.id.tv_money_state)
    TextView tvMoneyState;

    @Bind(R.id.layout_refund_state)
    LinearLayout layoutRefundState;
    @Bind(R.id.et_word)
    EditText etWord;
    @Bind(R.id._prv)
    PickRecyclerView Prv;


    /**
     * Goods passed in the Intent under "list"; each entry's price and num are parsed as numbers
     * for the total.
     */
    List<OrderListBean.DataBean.OrderlistBean.GoodslistBean> list;
    OrderListAdapter shopAdapter;
    OrderModel orderModel;

    /**
     * Reason options from the server. mList holds the same entries in the same order, so one
     * picker position indexes both lists.
     */
    ArrayList<CanceBean.DataBean> dataBeens = null;
    /**
     * Logistics-state options, paired with mList_state in the same way; these are requested only
     * when type is "1".
     */
    ArrayList<CanceBean.DataBean> dataBeens_state = null;

    private ArrayList<TypeBean> mList = new ArrayList<>();
    private ArrayList<TypeBean> mList_state = new ArrayList<>();

    /**
     * Both ids stay null until the user picks from a wheel, and submit treats null as not chosen.
     */
    private String logistics_id = null;
    private String reason_id = null;

    /**
     * The image picker grid has four columns and allows at most four images.
     */
    private final int COLUMN = 4;
    private final int MAX = 4;
    private ArrayList<String> selectedList = new ArrayList<String>();
    /**
     * Starts at 0 and is summed in initData.
     */
    double total_price;

    private Intent intent;

    /**
     * "1" selects the refund-only flow, which has a logistics-state choice; any other value,
     * including null, takes the return-and-refund flow.
     */
    private String type;


    private Pickture mPickture;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_refund);
    }

    @Override
    protected void initData() {
        intent = getIntent();
        list = intent.getParcelableArrayListExtra("list");
        orderModel = new OrderModel();
        // The listener is set before any request so that every reply reaches orderListener.
        orderModel.setOrderListener(orderListener);
        type = intent.getStringExtra("type");

        // Type "1" requests reasons with code "3" plus the logistics states; the other flow asks
        // with "2" and hides the state row. One dialog covers both requests, so whichever reply
        // comes back first dismisses it.
        if ("1".equals(type)) {
            textTile.setText("仅退款");
            layoutRefundState.setVisibility(View.VISIBLE);
            loadingDialog.show();
            orderModel.getCanceOrderReson("3");
            orderModel.getOrder_stateReson();
        } else {
            textTile.setText("退货退款");
            layoutRefundState.setVisibility(View.GONE);
            loadingDialog.show();
            orderModel.getCanceOrderReson("2");
        }
        textRight.setText("提交");
        shopAdapter = new OrderListAdapter(this, list);
        MyStaggerGrildLayoutManger myStaggerGrildLayoutManger = new MyStaggerGrildLayoutManger(this, 1, StaggeredGridLayoutManager.VERTICAL);
        myStaggerGrildLayoutManger.setScrolled(true);
        recyclerview.setLayoutManager(myStaggerGrildLayoutManger);
        recyclerview.setAdapter(shopAdapter);

        // Example: goods at "12.5" × "2" and "3" × "1" give 28, shown as "28.00". A non-numeric
        // price or num throws NumberFormatException.
        for (int i = 0; i < list.size(); i++) {
            double price = Double.parseDouble(list.get(i).getPrice());
            total_price = total_price + price * Double.parseDouble(list.get(i).getNum());
        }
        // new BigDecimal(double) takes the double's exact binary value and then rounds it half up
        // to two decimals.
        tvMoney.setText(new BigDecimal(total_price).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        mPickture = Pickture.with(this).column(COLUMN).max(MAX).hasCamera(true).selected(selectedList);
        mPickture.showOn(Prv);
        Prv.setOnOperateListener(new OperateListenerAdapter() {
            @Override
            public void onClickAdd() {
                // selectedList is replaced in onActivityResult, so it is passed again here to open
                // the picker with the current selection rather than the list given at setup.
                mPickture.selected(selectedList).create();
            }
        });
    }


    @OnClick({R.id.img_return, R.id.tv_money_state, R.id.layout_refund_cause, R.id.text_right})
    public void onClick(View view) {
        // Handles the four views listed in @OnClick; each click arrives through the ViewBinder's
        // debouncing listener.
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;

            // The checks run in order, and only the first unmet one is shown as a toast. files
            // stays null until a compression pass has finished.
            case R.id.text_right:
                if ("1".equals(type)) {
                    if (logistics_id == null) {
                        ToastUtils.show("请选择物流状态");
                    } else if (reason_id == null) {
                        ToastUtils.show("请选择退款原因");
                    } else if (TextUtils.isEmpty(etWord.getText().toString())) {
                        ToastUtils.show("请填写退款理由");
                    } else if (files == null) {
                        ToastUtils.show("请选择图片");
                    } else {
                        loadingDialog.show();
                        // The token comes from preferences, with "" if absent, and order_id is
                        // read from the launching Intent.
                        orderModel.getOrderUpData_refund_Reson(PreferenceUtils.getValue("token", ""),
                                getIntent().getStringExtra("order_id"), logistics_id,
                                reason_id, etWord.getText().toString(), files, type);
                    }
                } else {
                    if (reason_id == null) {
                        ToastUtils.show("请选择退款原因");
                    } else if (TextUtils.isEmpty(etWord.getText().toString())) {
                        ToastUtils.show("请填写退款理由");
                    } else if (files == null) {
                        ToastUtils.show("请选择图片");
                    } else {
                        loadingDialog.show();
                        // The return-and-refund flow sends an empty logistics id.
                        orderModel.getOrderUpData_refund_Reson(PreferenceUtils.getValue("token", ""),
                                getIntent().getStringExtra("order_id"), "",
                                reason_id, etWord.getText().toString(), files, type);
                    }
                }
                break;


            case R.id.tv_money_state:
                // The wheel opens only after the state reply has filled mList_state; before that a
                // tap does nothing.
                if (mList_state.size() > 0) {
                    PickerViewUtil.alertBottomWheelOption(this, mList_state, new PickerViewUtil.OnWheelViewClick() {
                                @Override
                                public void onClick(View view, int postion) {
                                    // Position p gives the id from dataBeens_state and the label
                                    // from mList_state; they line up because both were built in
                                    // one loop.
                                    logistics_id = dataBeens_state.get(postion).getId();
                                    tvMoneyState.setText(mList_state.get(postion).getName());
                                }

                            }
                    );
                }

                break;

            case R.id.layout_refund_cause:
                // Reasons follow the same pattern: no wheel until mList is filled, and the chosen
                // position indexes dataBeens and mList alike.
                if (mList.size() > 0) {
                    PickerViewUtil.alertBottomWheelOption(this, mList, new PickerViewUtil.OnWheelViewClick() {
                                @Override
                                public void onClick(View view, int postion) {
                                    reason_id = dataBeens.get(postion).getId();
                                    tvCause.setText(mList.get(postion).getName());

                                }

                            }
                    );
                }
                break;
        }
    }


    /**
     * Callbacks from OrderModel; each one dismisses the loading dialog before handling its result.
     */
    OrderListener orderListener = new OrderListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            loadingDialog.dismiss();
        }

        @Override
        public void returnCanceBeanResult(CanceBean canceBean) {
            super.returnCanceBeanResult(canceBean);
            loadingDialog.dismiss();
            dataBeens = (ArrayList<CanceBean.DataBean>) canceBean.getData();
            for (int i = 0; i < dataBeens.size(); i++) {
                // Each reason becomes a TypeBean whose number is its index, which keeps mList
                // aligned with dataBeens.
                mList.add(new TypeBean(i, dataBeens.get(i).getName()));
            }
        }

        @Override
        public void returnOrder_stateResult(CanceBean canceBean) {
            super.returnOrder_stateResult(canceBean);
            loadingDialog.dismiss();

            dataBeens_state = (ArrayList<CanceBean.DataBean>) canceBean.getData();
            for (int i = 0; i < dataBeens_state.size(); i++) {
                mList_state.add(new TypeBean(i, dataBeens_state.get(i).getName()));
            }
        }

        @Override
        public void return_OrderUpData_Data_DataResult() {
            super.return_OrderUpData_Data_DataResult();
            loadingDialog.dismiss();
            ToastUtils.show("提交成功");
            // A successful submit closes the screen.
            finish();
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK result is read as the picker's reply, whose paths are in
        // "PARAM_PICKRESULT". They replace selectedList and are then compressed.
        if (resultCode == RESULT_OK) {
            selectedList = data.getStringArrayListExtra("PARAM_PICKRESULT");
            Log.e("path1原图", selectedList.get(0));
            uploadPictures(selectedList);
        }

    }


    /**
     * 上传图片，压缩图片方法
     */

    private ArrayList<String> compress_picturelist;

    /**
     * Shrinks the images and writes them to files on a new thread; nothing is sent to the server
     * until submit. The dialog shown here stays up until message 5 is handled.
     */
    private void uploadPictures(final ArrayList<String> path) {
        loadingDialog.show();
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                compress_picturelist = new ArrayList<String>();
                BitmapUtil mBitmapUtil = new BitmapUtil();
                files = mBitmapUtil.BitmapToFile(mBitmapUtil.getSmallBitmap(path));
                Log.e("path", path.get(0) + "哈" + files[0].toString());
                // Only lengths 1 to 4 copy paths. For example, three picked images give three
                // files and three entries, and any other length leaves compress_picturelist empty.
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

                // Views may only be changed on the main thread, so the worker posts message 5 to
                // mHandler instead of touching Prv itself.
                Message msg = mHandler.obtainMessage();
                msg.what = 5;
                mHandler.sendMessage(msg);
            }
        };
        thread.start();
    }


    /**
     * Compressed image files from the latest pass; submit requires this to be non-null.
     */
    File[] files = null;
    /**
     * Created with the no-argument constructor while the activity is being built, so it handles
     * messages on the main thread's looper.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1:
                    ToastUtils.show("上传成功");
                    break;
                case 5:
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // Shows the compressed files' paths in Prv.
                    Prv.bind(compress_picturelist);
                    break;
            }
        }
    };
}
