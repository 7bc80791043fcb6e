/*
 * Shows three collection fragments in a pager with a tab strip on top. onCreate sets the layout,
 * binds the views with ButterKnife, then runs initData. initData sets the header text, fills
 * titles, builds the pager adapter over the fragments list, and finally attaches the tab layout.
 * The titles array and the fragments list are matched by index, and each page's title is read from
 * titles by position. The loading listener only moves the page counter.
 */
package com.eb.kitchen.controler.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.fragment.my_collectActivity_fragment.CollectActivity_server_Fragment;
import com.eb.kitchen.controler.fragment.my_collectActivity_fragment.CollectActivity_shop_Fragment;
import com.eb.kitchen.controler.fragment.my_collectActivity_fragment.CollectActivity_store_Fragment;
import com.eb.kitchen.model.good.GoodModel;
import com.eb.kitchen.view.NoScrollViewPager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrderContentListActivity extends FragmentActivity {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewpager)
    NoScrollViewPager viewpager;

    private String[] titles;
    GoodModel goodModel;
    int page = 1;
    int tab = 1;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        // Must run before initData, which reads textTile, tablayout and viewpager.
        ButterKnife.bind(this);
        initData();
    }

    protected void initView(Bundle savedInstanceState) {

    }

    protected void initData() {
        textTile.setText("收藏夹");
        // Indices 0 to 2 title the shop, server and store fragments added in initViewPager.
        titles = new String[]{"商品", "服务", "店铺"};
        initViewPager();
        // Runs after the adapter is set, so the tabs are built from getCount and getPageTitle.
        tablayout.setupWithViewPager(viewpager);
    }

    private void initViewPager() {
        CollectActivity_shop_Fragment collectActivityShopFragment = new CollectActivity_shop_Fragment();
        fragments.add(collectActivityShopFragment);
        CollectActivity_server_Fragment collectActivityServerFragment = new CollectActivity_server_Fragment();
        fragments.add(collectActivityServerFragment);
        CollectActivity_store_Fragment collectActivityStoreFragment = new CollectActivity_store_Fragment();
        fragments.add(collectActivityStoreFragment);
        // Returns the same fragment instances held in fragments, so getItem(position) follows the
        // order they were added.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                Log.e("加载的fragment1", fragments.size() + "");
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                Log.e("加载的fragment2", position + "");
                // Throws if there are more fragments than titles.
                return titles[position].toString();
            }
        });
        // The page listener only logs scroll offsets and selected positions.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("加载的fragment3", position + "positionOffset" + positionOffset + "positionOffsetPixels" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("加载的fragment3", position + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick(R.id.img_return)
    public void onClick() {
        finish();
    }

    /**
     * Refresh resets page to 1 and each load-more adds one; for example, a refresh followed by two
     * load-mores leaves page at 3.
     */
    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {

        @Override
        public void onRefresh() {
            page = 1;
        }

        @Override
        public void onLoadMore() {
            page++;
        }
    };

    private void initRecelyView() {
    }
}
