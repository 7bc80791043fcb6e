/*
 * Shows a screen for changing the phone number. initView sets the layout, initData sets the title,
 * and onClick handles the return, code and confirm buttons that the generated binder routes to it.
 */
package com.eb.kitchen.controler.server;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;

public class Modify_phoneActivity extends BaseActivity {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_modify)
    TextView textModify;
    @Bind(R.id.layout_button_bottom)
    LinearLayout layoutButtonBottom;
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.edit_verify_code)
    EditText editVerifyCode;
    @Bind(R.id.btn_code)
    TextView btnCode;
    @Bind(R.id.btn_ok)
    Button btnOk;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This layout must contain every id the binder looks up, or binding fails.
        setContentView(R.layout.activity_modify_phone);
    }

    @Override
    protected void initData() {
        // The title label comes from the shared bound layout, so it is filled in here rather than
        // in the XML.
        textTile.setText("修改手机号码");
    }


    /**
     * All three cases only call finish, so the screen closes whichever button is tapped. The text
     * in editPhone and editVerifyCode is not read.
     */
    @OnClick({R.id.img_return, R.id.btn_code, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_code:
                finish();
                break;
            case R.id.btn_ok:
                finish();
                break;
        }
    }
}
