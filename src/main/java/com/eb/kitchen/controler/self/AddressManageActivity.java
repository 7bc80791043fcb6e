/*
 * Address management screen: initData loads the user's addresses through PersonalModel into
 * addressList, which the adapter shows. Row callbacks from AddressAdapter set an address as
 * default, delete it or open it for editing; set-default and delete replies come back through
 * returnCommonResult, which starts a fresh load, and the list reply then refills addressList and
 * closes the dialog. Adding and editing happen in AddAddressActivity, and a result code of 1 from
 * it reloads the list.
 */
package com.eb.kitchen.controler.self;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.AddressAdapter;
import com.eb.kitchen.model.bean.AddressListBean;
import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址管理：列表、设为默认、删除、编辑和新增（AddAddressActivity，请求码1，返回码1后刷新）
 */
public class AddressManageActivity extends BaseActivity {

    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    AddressAdapter addressAdapter;
    /**
     * Shared with the adapter by reference, so every reload clears and refills this list instead
     * of replacing it.
     */
    List<AddressListBean.DataBean> addressList = new ArrayList<>();
    PersonalModel personalModel;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_address_manage);
    }

    @Override
    protected void initData() {
        textTile.setText("收货地址");
        addressAdapter = new AddressAdapter(this, addressList);
        addressAdapter.setOnCheckItemListener(onCheckItemListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(addressAdapter);
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
        loadingDialog.show();
        personalModel.getAddressList();
    }

    AddressAdapter.OnCheckItemListener onCheckItemListener = new AddressAdapter.OnCheckItemListener() {
        @Override
        public void onCheckItem(int position, boolean isChecked) {
            // A callback during a layout pass is not the user's tap, so it is ignored.
            if (recyclerview.isComputingLayout()) {
                return;
            }
            // Only checking a row sends a request; the new default then shows through the reload.
            if (isChecked) {
                loadingDialog.show();
                // Sends the id of the tapped row; addressList and the adapter share positions.
                personalModel.settingAddress(addressList.get(position).getId());
            } else {
                // 默认地址不能取消，恢复勾选
                addressAdapter.notifyItemChanged(position);
            }
        }

        @Override
        public void onDeleteItem(int position) {
            // As with setting the default, the reply triggers a full reload rather than removing
            // the row here.
            loadingDialog.show();
            personalModel.deleteAddress(addressList.get(position).getId());
        }

        @Override
        public void onEditItem(int position) {
            Intent intent = new Intent(AddressManageActivity.this, AddAddressActivity.class);
            // Edit sends type 2 together with the address, while the add button sends type 1 with
            // no address; both use request code 1.
            intent.putExtra("type", 2);
            // The address bean goes in as an extra, so it must be Serializable or Parcelable.
            intent.putExtra("address", addressList.get(position));
            intent.putExtra("address_id", addressList.get(position).getId());
            startActivityForResult(intent, 1);
        }
    };

    PersonalListener personalListener = new PersonalListener() {
        @Override
        public void returnErrorResult(String error, int tag) {
            super.returnErrorResult(error, tag);
            // On error the dialog closes and the list keeps its current rows.
            loadingDialog.dismiss();
        }

        @Override
        public void returnCommonResult(CommonBean commonBean, int tag) {
            // The tag is not checked, so set-default and delete replies are handled alike and the
            // server message is shown for both.
            super.returnCommonResult(commonBean, tag);
            // 设为默认或删除成功后重新加载列表
            ToastUtils.show(commonBean.getMessage());
            // The dialog stays up through this reload; returnAddressListResult dismisses it.
            personalModel.getAddressList();
        }

        @Override
        public void returnAddressListResult(AddressListBean addressListBean) {
            super.returnAddressListResult(addressListBean);
            loadingDialog.dismiss();
            addressList.clear();
            addressList.addAll(addressListBean.getData());
            addressAdapter.notifyDataSetChanged();
        }
    };

    @OnClick({R.id.img_return, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_add:
                Intent intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1; a screen closed without setResult reports RESULT_CANCELED, which
        // is 0, so nothing reloads.
        if (requestCode == 1 && resultCode == 1) {
            loadingDialog.show();
            personalModel.getAddressList();
        }
    }
}
