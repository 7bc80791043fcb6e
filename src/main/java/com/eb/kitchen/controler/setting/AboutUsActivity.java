/*
 * Screen that shows the about-us layout, sets its title text and closes itself when the return
 * image is tapped. initData relies on textTile already being bound to the view in
 * activity_about_us.
 */
package com.eb.kitchen.controler.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @OnClick(R.id.img_return)
    public void onClick(View view) {
        // Only img_return is wired to this handler, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            default:
                break;
        }
    }

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_version)
    TextView textVersion;
    @Bind(R.id.text_about_us)
    TextView textAboutUs;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_us);
    }

    @Override
    protected void initData() {
        textTile.setText("关于我们");
    }
}
