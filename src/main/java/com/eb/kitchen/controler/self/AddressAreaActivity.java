/*
 * Lets the user pick an address one level at a time, province, then city, then area, from one
 * ListView, and hands the result back to the caller. Each tap stores the tapped id for the current
 * level and appends its name to address. On the first two levels it asks PersonalModel for the
 * next list, and personalListener refills the shared areas list the adapter shows. A tap on the
 * third level ends the screen with the three ids and the joined name.
 */
package com.eb.kitchen.controler.self;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.AddressAreaAdapter;
import com.eb.kitchen.model.bean.AddressAreaBean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;

import java.util.ArrayList;
import java.util.List;

public class AddressAreaActivity extends BaseActivity {

    @Bind(R.id.text_tile)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.img_return)
    ImageView imgReturn;

    AddressAreaAdapter addressAreaAdapter;
    /**
     * Passed to the adapter at creation and never reassigned; returnAddressResult clears and
     * refills it in place and then calls notifyDataSetChanged.
     */
    List<AddressAreaBean.DataBean.RegionsBean> areas = new ArrayList<>();
    PersonalModel personalModel;
    /**
     * Current level: 1 province, 2 city, 3 area. It counts up with each tap and steps back only
     * when the level that tap asked for fails to load; the user has no way back to an earlier one.
     */
    int type = 1;
    String province = "";
    String city = "";
    String area = "";
    /**
     * Names of the taps so far, joined with no separator, so picks A, B and C give "ABC".
     */
    String address = "";
    // address before the last tap, taken back when the next level fails to load
    String lastAddress = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_address_area);
    }

    @Override
    protected void initData() {
        addressAreaAdapter = new AddressAreaAdapter(this, areas);
        listView.setAdapter(addressAreaAdapter);
        // A zero cache hint and a transparent, zero-height divider leave no line between rows.
        listView.setCacheColorHint(0);
        listView.setDivider(new ColorDrawable(0x00000000));
        listView.setDividerHeight(0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                lastAddress = address;
                switch (type) {
                    case 1:
                        // id + "" already gives a String, so valueOf passes it through; a tap on a
                        // row with id 11 sets province to "11".
                        province = String.valueOf(areas.get(position).getId()+"") ;
                        address=address+areas.get(position).getName();
                        break;
                    case 2:
                        city = String.valueOf(areas.get(position).getId()+"");
                        address=address+areas.get(position).getName();
                        break;
                    case 3:
                        area = String.valueOf(areas.get(position).getId()+"");
                        address=address+areas.get(position).getName();
                        break;
                }
                // Trace: at type 1 a tap on id 11 moves type to 2 and calls getCityList("11"); at
                // type 2 the next tap moves it to 3; at type 3 nothing is requested and the result
                // is sent. type rises before the reply, which is why the error callback counts it
                // back down.
                if (type != 3) {
                    type++;
                    loadingDialog.show();
                    personalModel.getCityList(areas.get(position).getId() + "");
                } else {
                    Intent intent = new Intent();
                    // The key is spelled "provice" and the result code is 1; a caller reading this
                    // result must use these exact values.
                    intent.putExtra("provice", province);
                    intent.putExtra("city", city);
                    intent.putExtra("area", area);
                    intent.putExtra("address", address);
                    setResult(1, intent);
                    finish();
                }
            }
        });
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
        loadingDialog.show();
        // Loads the first list shown; type is still 1 here, so taps on it fill province.
        personalModel.getProvinceList(null);
    }

    PersonalListener personalListener = new PersonalListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            // The list stays as it was, so the tap that asked for the next level is taken back.
            loadingDialog.dismiss();
            // The first request runs at type 1, so a failure there leaves type and address alone
            // and the list stays empty.
            if (type > 1) {
                type--;
                address = lastAddress;
            }
        }

        @Override
        public void returnAddressResult(AddressAreaBean addressAreaBean) {
            super.returnAddressResult(addressAreaBean);
            loadingDialog.dismiss();
            // Whichever of the two lists is non-null replaces the rows, with the province list
            // taken when it is present.
            areas.clear();
            if (addressAreaBean.getData().getProvincelist() == null) {
                areas.addAll(addressAreaBean.getData().getRegionslist());
            } else {
                areas.addAll(addressAreaBean.getData().getProvincelist());
            }
            addressAreaAdapter.notifyDataSetChanged();
        }
    };

    @OnClick(R.id.img_return)
    public void onClick() {
        // Finishes without setResult, so the caller gets the cancelled result and no extras.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
