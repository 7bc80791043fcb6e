/*
 * Collects a delivery address (name, phone, region, street and a default flag), checks it, and
 * sends it through PersonalModel.addAddress. On success it returns the entered values and the new
 * id to the caller. The region is picked on AddressAreaActivity, started with request code 1; its
 * result fills the region text and the province, city and area ids. The switch listener keeps
 * status at "1" or "0", and a successful save ends the activity with result code 1. With intent
 * type 2 the form is prefilled from a passed address.
 */
package com.eb.kitchen.controler.self;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.model.bean.AddressListBean;
import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.RegularUtils;
import com.eb.kitchen.utils.ToastUtils;

public class AddAddressActivity extends BaseActivity {


    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.edit_name)
    EditText editName;
    @Bind(R.id.text_area)
    TextView textArea;
    @Bind(R.id.layout_area)
    LinearLayout layoutArea;
    @Bind(R.id.switch_button)
    Switch switchButton;
    @Bind(R.id.text_area_result)
    TextView textAreaResult;
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.edit_address)
    EditText editAddress;
    /**
     * Region ids from AddressAreaActivity; they are null until a result carrying them arrives.
     */
    String proviceId, cityId, areaId;
    /**
     * Default flag sent with the address: "1" while the switch is on and "0" otherwise, starting
     * at "0".
     */
    String status = "0";

    AddressListBean.DataBean dataBean;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_address);
    }
    PersonalModel personalModel;

    @Override
    protected void initData() {

        textTile.setText("添加地址");
        textRight.setText("保存");

        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    status = "1";
                } else {
                    status = "0";
                }
            }
        });

        // If the extra is missing, type defaults to 1 and nothing is prefilled. The prefill sets
        // name, phone, street address and the default switch. The province, city and area ids
        // and the area text stay empty until an area is picked, so an area must be picked before
        // saving.
        int type = getIntent().getIntExtra("type", 1);
        if (type == 2) {
            dataBean = (AddressListBean.DataBean) getIntent().getSerializableExtra("address");

            editName.setText(dataBean.getFullname());
            editPhone.setText(dataBean.getPhone());
            editAddress.setText(dataBean.getAddress());
            // The listener above keeps status in step with the switch.
            switchButton.setChecked(dataBean.getStatus() == 1);
        }
    }

    @OnClick({R.id.img_return, R.id.text_right, R.id.layout_area})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.layout_area:
                Intent intent = new Intent(this, AddressAreaActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.text_right:
                // Checks run in order, and the first failure shows its message and stops the save.
                // The region is checked through textAreaResult, the text set from the picker's
                // result.
                if (TextUtils.isEmpty(editName.getText().toString())) {
                    ToastUtils.show("收货人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(editPhone.getText().toString())) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }
                // RegularUtils.IsTelled decides whether the number is accepted; a non-empty number
                // that it rejects also stops the save.
                if (!RegularUtils.IsTelled(editPhone.getText().toString())) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(textAreaResult.getText().toString())) {
                    ToastUtils.show("省市区不能为空");
                    return;
                }
                if (TextUtils.isEmpty(editAddress.getText().toString())) {
                    ToastUtils.show("详细地址不能为空");
                    return;
                }
                loadingDialog.show();

                // address_id is read from the launching intent and may be absent; the region ids
                // are whatever onActivityResult last stored.
                personalModel.addAddress(getIntent().getStringExtra("address_id"), editName.getText().toString(),
                        editPhone.getText().toString(), proviceId, cityId, areaId, editAddress.getText().toString(), status);
                break;
        }
    }


    PersonalListener personalListener = new PersonalListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            loadingDialog.dismiss();

        }

        @Override
        public void returnCommonResult(CommonBean commonBean, int flage) {
            super.returnCommonResult(commonBean, flage);

            loadingDialog.dismiss();
            ToastUtils.show("添加成功");
            Intent intent = new Intent();
            intent.putExtra("name",editName.getText().toString());
            intent.putExtra("phone",editPhone.getText().toString());
            intent.putExtra("address",editAddress.getText().toString());
            intent.putExtra("id",commonBean.getData());
            AddAddressActivity.this.setResult(1,intent);
            finish();
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 1 with result code 1 are used. The region text is always
        // replaced, but each id is overwritten only when its returned extra is non-empty, so an
        // empty extra keeps the earlier id.
        if (requestCode == 1 && resultCode == 1) {
            textAreaResult.setText(data.getStringExtra("address"));
            if (!TextUtils.isEmpty(data.getStringExtra("provice"))) {
                proviceId = data.getStringExtra("provice");
            }
            if (!TextUtils.isEmpty(data.getStringExtra("city"))) {
                cityId = data.getStringExtra("city");
            }
            if (!TextUtils.isEmpty(data.getStringExtra("area"))) {
                areaId = data.getStringExtra("area");
            }
        }

    }


}
