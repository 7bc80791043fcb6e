/*
 * Shows goods in groups, with a check box per group, per item and for all items, keeps a price
 * total of the checked items, and either orders or deletes them. shopListBean, isCheckeds and
 * gIsCheckeds are index-aligned lists shared with ShopAdapter, so they are only cleared and
 * refilled in place. onResume asks GoodModel for the data, and goodListener rebuilds all three
 * lists from each reply. Adapter callbacks and the 全选 box change check states or quantities and
 * then call changeTotalPrice. btn_commit gathers the checked items and, depending on isEdited,
 * deletes them or opens TrueOrderActivity.
 */
package com.eb.kitchen.controler.fragment;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.adapter.ShopAdapter;
import com.eb.kitchen.controler.order.TrueOrderActivity;
import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.IsCheckedBean;
import com.eb.kitchen.model.bean.ShopListBean;
import com.eb.kitchen.model.good.GoodListener;
import com.eb.kitchen.model.good.GoodModel;
import com.eb.kitchen.utils.ToastUtils;
import com.eb.kitchen.view.LoadingDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.list_view)
    RecyclerView listView;
    @Bind(R.id.check_all)
    CheckBox checkAll;
    @Bind(R.id.text_total_price)
    TextView textTotalPrice;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.text_all)
    TextView textAll;

    Dialog loadingDialog;
    private String mParam1;
    private String mParam2;
    /**
     * When false, the bar shows 结算 and the total; when true, it shows 删除 and hides the total, and
     * switchActivity deletes instead of ordering.
     */
    boolean isEdited = false;//是否编辑

    ShopAdapter shopAdapter;
    /**
     * The outer index is the group and the inner index is the item within it. ShopAdapter is built
     * over this list object, so reassigning the field would leave the adapter drawing stale data.
     */
    List<List<ShopListBean.DataBean>> shopListBean = new ArrayList<>();
    List<IsCheckedBean> isCheckeds = new ArrayList<>();//是否选择
    /**
     * gIsCheckeds.get(i).get(j) holds the state of shopListBean.get(i).get(j). changeTotalPrice
     * and switchActivity index both with the same i and j, so the shapes must match.
     */
    List<List<IsCheckedBean>> gIsCheckeds = new ArrayList<>();//是否选择子选项

    private OnFragmentInteractionListener mListener;

    public ShopFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ShopFragment.
     */
    public static ShopFragment newInstance(String param1, String param2) {
        ShopFragment fragment = new ShopFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shop, container, false);
        // Binding comes before initData, which uses listView at once.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        loadingDialog = LoadingDialog.createLoadingDialog(getActivity(), "");
        // The adapter is built over the three field lists; the replies below change them in place
        // and then call notifyDataSetChanged.
        shopAdapter = new ShopAdapter(getActivity(), shopListBean, isCheckeds, gIsCheckeds);
        shopAdapter.setOnItemClickListener(onItemClickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(linearLayoutManager);
        listView.setAdapter(shopAdapter);
        goodModel = new GoodModel();
        goodModel.setGoodListener(goodListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the data. The dialog is dismissed by returnShopBeanResult or
        // returnErrorResult.
        loadingDialog.show();
        goodModel.getShopData();
    }

    //接口回调方法

    ShopAdapter.OnItemClickListener onItemClickListener = new ShopAdapter.OnItemClickListener() {
        @Override
        public void onClicked(int parentPosition, int position) {

        }

        @Override
        public void onChecked(int position, boolean isCheck) {
            // Checking a group sets every item in it to the same state; for example, checking a
            // group of three items makes all three gIsCheckeds entries true. The 全选 box is left as
            // it is.
            isCheckeds.get(position).setChecked(isCheck);
            for (int i = 0; i < shopListBean.get(position).size(); i++) {
                gIsCheckeds.get(position).get(i).setChecked(isCheck);
            }
            changeTotalPrice();

        }

        @Override
        public void onItemChecked(int parentPosition, int position, boolean isCheck) {
            // An item change updates only that item; the group's entry in isCheckeds is not
            // recomputed here.
            gIsCheckeds.get(parentPosition).get(position).setChecked(isCheck);
            changeTotalPrice();

        }

        @Override
        public void onAddOrCut(int paerentPosion, int childPosion, int isAdd) {
            // isAdd equal to 1 adds one to the quantity, and any other value subtracts one. The
            // new quantity counts toward the total only while that item is checked.
            if (isAdd == 1) {
                shopListBean.get(paerentPosion).get(childPosion).setNum(shopListBean.get(paerentPosion).get(childPosion).getNum() + 1);
            } else {
                shopListBean.get(paerentPosion).get(childPosion).setNum(shopListBean.get(paerentPosion).get(childPosion).getNum() - 1);
            }
            changeTotalPrice();

        }
    };

    /**
     * 接口回调方法
     */
    GoodModel goodModel;
    GoodListener goodListener = new GoodListener() {
        @Override
        public void returnShopBeanResult(ShopListBean shopBeanResult) {
            super.returnShopBeanResult(shopBeanResult);
            loadingDialog.dismiss();
            // The check states are rebuilt to the shape of the new data, all unchecked, before the
            // data is swapped in. This keeps the lists aligned when the adapter redraws. 全选 and
            // the total follow.
            isCheckeds.clear();
            gIsCheckeds.clear();
            // Shape example: groups of 3 and 1 items give isCheckeds [false, false] and
            // gIsCheckeds [[false, false, false], [false]].
            for (int i = 0; i < shopBeanResult.getData().size(); i++) {
                IsCheckedBean isCheckedBean = new IsCheckedBean();
                isCheckedBean.setChecked(false);
                isCheckeds.add(isCheckedBean);
                List<IsCheckedBean> list = new ArrayList<>();
                for (int j = 0; j < shopBeanResult.getData().get(i).size(); j++) {
                    IsCheckedBean isCheckedBean2 = new IsCheckedBean();
                    isCheckedBean2.setChecked(false);
                    list.add(isCheckedBean2);
                }
                gIsCheckeds.add(list);
            }
            shopListBean.clear();
            shopListBean.addAll(shopBeanResult.getData());
            shopAdapter.notifyDataSetChanged();
            // A reply after onDestroyView finds the bound views null; the next view loads again.
            if (checkAll == null) {
                return;
            }
            // On later replies the listener set below is still attached. If the box was checked,
            // unchecking it here fires that listener once and sets every item state to false,
            // which they already are.
            checkAll.setChecked(false);
            changeTotalPrice();

            //全选
            checkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    for (int i = 0; i < gIsCheckeds.size(); i++) {
                        for (int j = 0; j < gIsCheckeds.get(i).size(); j++) {
                            gIsCheckeds.get(i).get(j).setChecked(isChecked);
                        }
                    }
                    shopAdapter.notifyDataSetChanged();
                    changeTotalPrice();
                }
            });
        }

        @Override
        public void returnErrorResult(String error, int code) {
            super.returnErrorResult(error, code);
            // An error only closes the dialog; the lists keep their last contents.
            loadingDialog.dismiss();
        }

        @Override
        public void returnCommonResult(CommonBean commonResult, int type) {
            super.returnCommonResult(commonResult, type);
            // Shows the server's message, reloads the data and unchecks every item in the
            // meantime. The dialog is not dismissed here, so one shown before the request stays up
            // until the reload reply or an error closes it.
            ToastUtils.show(commonResult.getMessage());
            goodModel.getShopData();
            for (int i = 0; i < gIsCheckeds.size(); i++) {
                for (int j = 0; j < gIsCheckeds.get(i).size(); j++) {
                    gIsCheckeds.get(i).get(j).setChecked(false);
                }
            }
            shopAdapter.notifyDataSetChanged();
        }
    };

    //修改总价
    private void changeTotalPrice() {
        // Sums price times quantity over the checked items, parsing each price from its string; a
        // price that is not a number throws NumberFormatException. Example: checked items at
        // "12.5" × 2 and "3" × 1 give 28.0, shown as "28.00".
        float price = 0;
        for (int i = 0; i < gIsCheckeds.size(); i++) {
            for (int j = 0; j < gIsCheckeds.get(i).size(); j++) {
                if (gIsCheckeds.get(i).get(j).isChecked()) {
                    float oneprice = Float.parseFloat(shopListBean.get(i).get(j).getPrice());
                    price = price + oneprice * shopListBean.get(i).get(j).getNum();
                }
            }
        }
        // new BigDecimal(float) takes the float's exact binary value, and setScale rounds it
        // half-up to two places, so with nothing checked the total shows "0.00".
        textTotalPrice.setText(new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }

    //跳转界面
    private void switchActivity() {
        //拿出选择了的商品id
        String ids = "";
        String nums = "";
        String specIds = "";
        String cartIds = "";

        for (int i = 0; i < gIsCheckeds.size(); i++) {
            for (int j = 0; j < gIsCheckeds.get(i).size(); j++) {
                if (gIsCheckeds.get(i).get(j).isChecked()) {
                    ids += shopListBean.get(i).get(j).getGoods_id() + ",";
                    nums += shopListBean.get(i).get(j).getNum() + ",";
                    specIds += shopListBean.get(i).get(j).getSpec_id() + ",";
                    cartIds += shopListBean.get(i).get(j).getId() + ",";
                }
            }
        }

        if (ids.equals("") || cartIds.equals("")) {
            ToastUtils.show("请选择商品");
        } else {
            // Edit mode deletes the checked entries by their getId values. Otherwise the goods,
            // spec and quantity lists go to TrueOrderActivity with type 2.
            if (isEdited) {
                loadingDialog.show();
                goodModel.deleteShop(cartIds.substring(0, cartIds.length() - 1));
            } else {
                Intent intent = new Intent(getActivity(), TrueOrderActivity.class);
                intent.putExtra("goods_id", ids.substring(0, ids.length() - 1));//商品id
                intent.putExtra("spec_id", specIds.substring(0, specIds.length() - 1));
                intent.putExtra("num", nums.substring(0, nums.length() - 1));//数量
                intent.putExtra("type", 2);
                getActivity().startActivity(intent);
            }
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentInteractionListener, or attaching throws, so
        // the fragment cannot be placed in any other activity.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the six bound view fields to null; they stay null until onCreateView binds a new
        // view.
        ButterKnife.unbind(this);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @OnClick({R.id.text_right, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_right:
                // Switching modes changes labels and visibility only. Check states and quantities
                // carry over, so items checked for ordering are still checked for deleting.
                if (isEdited) {
                    isEdited = false;
                    textRight.setText("编辑");
                    btnCommit.setText("结算");
                    textAll.setVisibility(View.VISIBLE);
                    textTotalPrice.setVisibility(View.VISIBLE);
                } else {
                    isEdited = true;
                    textRight.setText("保存");
                    btnCommit.setText("删除");
                    textAll.setVisibility(View.GONE);
                    textTotalPrice.setVisibility(View.GONE);
                }

                break;
            case R.id.btn_commit:
                switchActivity();
                break;
        }
    }
}
