/*
 * Shows the wallet balance and links to the top-up, bank-card and coupon screens. initView
 * inflates the layout. initData sets the title, attaches the listener, shows the loading dialog
 * and requests the balance. The listener dismisses the dialog on either reply and, on success,
 * writes the returned data into textBalance. Clicks switch on the view id, and top-up receives the
 * balance text currently shown as an extra.
 */
package com.eb.kitchen.controler.self;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.layout_chongzhi)
    LinearLayout layoutChongzhi;
    @Bind(R.id.layout_card)
    LinearLayout layoutCard;
    @Bind(R.id.layout_youhui)
    LinearLayout layoutYouhui;
    @Bind(R.id.text_balance)
    TextView textBalance;

    /**
     * initData creates this and must set its listener before calling getBalanceData, or the reply
     * would not reach personalListener.
     */
    PersonalModel personalModel;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_wallet);
    }

    @Override
    protected void initData() {
        textTile.setText("我的钱包");
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
        // The dialog stays up until one of the two listener callbacks dismisses it.
        loadingDialog.show();
        personalModel.getBalanceData();
    }

    @OnClick({R.id.img_return, R.id.layout_chongzhi, R.id.layout_card, R.id.layout_youhui})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.layout_chongzhi:
                Intent reIntent2 = new Intent(MyWalletActivity.this, ChongzhiActivity.class);
                // Sends whatever textBalance shows at click time, whether or not the balance reply
                // has arrived yet.
                reIntent2.putExtra("balance", textBalance.getText().toString());
                startActivity(reIntent2);
                break;
            case R.id.layout_card:
                Intent reIntent = new Intent(MyWalletActivity.this, BankManageActivity.class);
                startActivity(reIntent);
                break;
            case R.id.layout_youhui:
                Intent reIntent1 = new Intent(MyWalletActivity.this, CouponActivity.class);
                startActivity(reIntent1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * On error only the dialog closes and the balance text stays as it was. On success
     * commonBean.getData() becomes the shown balance. type is passed up but not used here.
     */
    PersonalListener personalListener = new PersonalListener() {

        @Override
        public void returnErrorResult(String erroMsg, int type) {
            super.returnErrorResult(erroMsg, type);
            loadingDialog.dismiss();
        }

        @Override
        public void returnCommonResult(CommonBean commonBean, int type) {
            super.returnCommonResult(commonBean, type);
            loadingDialog.dismiss();
            textBalance.setText(commonBean.getData());
        }
    };

}
