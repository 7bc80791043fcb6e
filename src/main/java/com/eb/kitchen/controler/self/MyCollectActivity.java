/*
 * Shows a favorites screen with three tabs, each backed by its own fragment in a ViewPager.
 * onCreate inflates the layout and binds the views, then initData sets the title and tab labels.
 * It then builds the pager and links the TabLayout to it. The adapter serves the page at index i
 * from fragments and its title from strings by the same index, so both must have the same order
 * and length. page is a page counter that loadingListener resets to 1 on refresh and raises on
 * load-more.
 */
package com.eb.kitchen.controler.self;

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

public class MyCollectActivity extends FragmentActivity {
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
    /**
     * These are the tab titles, indexed by pager position. initData fills them before
     * initViewPager because getPageTitle reads them.
     */
    private String[] strings;

    /**
     * 分页加载
     */

    int page=1;
    int tab=1;
    /**
     * Pager pages in tab order: the shop fragment at 0, server at 1 and store at 2. They line up
     * with strings[0..2].
     */
    private List<Fragment> fragments = new ArrayList<>();

    GoodModel goodModel;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        // Binding must come after setContentView so the ids exist, and before initData, which
        // writes to textTile, viewpager and tablayout.
        ButterKnife.bind(this);
        initData();
    }

    protected void initView(Bundle savedInstanceState) {

    }

    protected void initData() {
        textTile.setText("收藏夹");
        strings = new String[]{"商品", "服务", "店铺"};
        initViewPager();
        // setupWithViewPager builds the tabs from the adapter's count and page titles, so
        // initViewPager must set the adapter first.
        tablayout.setupWithViewPager(viewpager);
    }

    private void initViewPager() {
        CollectActivity_shop_Fragment collectActivity_shop_fragment=new CollectActivity_shop_Fragment();
        fragments.add(collectActivity_shop_fragment);
        CollectActivity_server_Fragment collectActivity_server_fragment=new CollectActivity_server_Fragment();
        fragments.add(collectActivity_server_fragment);
        CollectActivity_store_Fragment collectActivity_store_fragment=new CollectActivity_store_Fragment();
        fragments.add(collectActivity_store_fragment);

        // FragmentPagerAdapter calls getItem only for a position whose fragment its manager does
        // not already hold. Returning list entries keeps one instance per position.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                Log.e("加载的fragment1",fragments.size()+"");
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                Log.e("加载的fragment2",position+"");
                // If fragments grows past the three titles, this index goes out of bounds.
                return strings[position].toString();
            }
        });
        // This listener only logs. Tab highlighting still follows the pager through the listener
        // that setupWithViewPager adds on its own.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("加载的fragment3",position+"positionOffset"+positionOffset+"positionOffsetPixels"+positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("加载的fragment3",position+"");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    private void initRecelyView() {

    }


    @OnClick(R.id.img_return)
    public void onClick() {
        finish();
    }

    /**
     * Pull-to-refresh sets page back to 1, and each load-more adds one. For example, refresh
     * followed by two load-mores leaves page at 3.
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

}
