/*
 * Shows a screen with a fixed title, lists whatever BankAdater supplies in a vertical
 * RecyclerView, closes on the back image and opens AddBankActivity from the add button.
 */
package com.eb.kitchen.controler.self;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.BankAdater;

public class BankManageActivity extends BaseActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.btn_add)
    Button btnAdd;

    BankAdater bankAdater;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bank_manage);
    }

    @Override
    protected void initData() {
        textTile.setText("银行卡管理");
        // The adapter gets only the context, so any rows come from BankAdater itself; this class
        // passes it no data.
        bankAdater = new BankAdater(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(bankAdater);
    }

    @OnClick({R.id.img_return, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_add:
                Intent intent = new Intent(this,AddBankActivity.class);
                // Started with startActivity, not for a result, so nothing comes back here and
                // this class does not rebuild its list on return.
                startActivity(intent);
                break;
        }
    }
}
