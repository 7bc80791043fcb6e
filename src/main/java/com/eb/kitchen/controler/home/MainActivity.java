/*
 * Hosts the app's five main tabs in one activity. onCreate inflates the layout and binds the
 * bottom radio buttons. It then builds the five fragments in tab order and checks the button for
 * the start tab named by the launching intent. The fragments, the container id, the radio group
 * and the start index go to MainFragmentAdapter. Last, it asks for phone-state, storage and camera
 * permissions, and the system's answer is forwarded back to MPermissionUtils.
 */
package com.eb.kitchen.controler.home;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.adapter.MainFragmentAdapter;
import com.eb.kitchen.controler.fragment.HomeFragment;
import com.eb.kitchen.controler.fragment.SelfFragment;
import com.eb.kitchen.controler.fragment.ServiceFragment;
import com.eb.kitchen.controler.fragment.ShopFragment;
import com.eb.kitchen.controler.fragment.SortFragment;
import com.eb.kitchen.utils.MPermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity implements HomeFragment.OnFragmentInteractionListener, SortFragment.OnFragmentInteractionListener, ShopFragment.OnFragmentInteractionListener, ServiceFragment.OnFragmentInteractionListener, SelfFragment.OnFragmentInteractionListener {
    /**
     * These fields are package-private because the generated MainActivity$$ViewBinder assigns them
     * directly.
     */
    @Bind(R.id.layout_main)
    LinearLayout layoutMain;
    @Bind(R.id.radio_home)
    RadioButton radioHome;
    @Bind(R.id.radio_sort)
    RadioButton radioSort;
    @Bind(R.id.radio_service)
    RadioButton radioService;
    @Bind(R.id.radio_shop)
    RadioButton radioShop;
    @Bind(R.id.radio_self)
    RadioButton radioSelf;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    /**
     * Indexes 0 to 4 must follow the tab order used by the switch in initData: home, sort,
     * service, shop, self.
     */
    List<Fragment> mFragments=new ArrayList<>();
    int mCurrentPageNum;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, and binding must happen before initData, because
        // initData calls setChecked on the bound radio buttons.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {
        // Defaults to 0, the home tab, when the launching intent carries no current_num extra.
        mCurrentPageNum = getIntent().getIntExtra("current_num",0);
        mFragments.add(new HomeFragment());
        mFragments.add(new SortFragment());
        mFragments.add(new ServiceFragment());
        mFragments.add(new ShopFragment());
        mFragments.add(new SelfFragment());
        // A value outside 0 to 4 checks no button, but it is still passed to the adapter as the
        // start index.
        switch (mCurrentPageNum){
            case 0:
                radioHome.setChecked(true);
                break;
            case 1:
                radioSort.setChecked(true);
                break;
            case 2:
                radioService.setChecked(true);
                break;
            case 3:
                radioShop.setChecked(true);
                break;
            case 4:
                radioSelf.setChecked(true);
                break;
        }
        new MainFragmentAdapter(this, mFragments, R.id.layout_main, radioGroup,mCurrentPageNum);
        // Request code 3 tags this request, and the same code comes back with the result in
        // onRequestPermissionsResult.
        MPermissionUtils.requestPermissionsResult(this, 3,
                new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE
                ,Manifest.permission.CAMERA},
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {

                    }

                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(MainActivity.this);

                    }
                });
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands each result to the helper that made the request, before the activity's default
        // handling runs.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
