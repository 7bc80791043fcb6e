/*
 * Screen listing a product's evaluations in four tabs: all, with pictures, good, and medium or
 * poor. Each tab is its own fragment, handed the product id from the launching intent. A
 * FragmentPagerAdapter over the fixed fragments list feeds a NoPreloadViewPager. initView sets the
 * layout; initData sets the title text and the tab titles, then builds the pager, whose
 * getPageTitle reads those titles. The return image closes the screen.
 */
package com.eb.kitchen.controler.goods;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.fragment.see_the_evaluation.Evaluation_All_Fragment;
import com.eb.kitchen.controler.fragment.see_the_evaluation.Evaluation_good_Fragment;
import com.eb.kitchen.controler.fragment.see_the_evaluation.Evaluation_havapicture_Fragment;
import com.eb.kitchen.controler.fragment.see_the_evaluation.Evaluation_negative_Fragment;
import com.eb.kitchen.view.NoPreloadViewPager;

import java.util.ArrayList;
import java.util.List;

public class GoodCommentActivity extends BaseActivity {

    /**
     * Pager pages in tab order; the fragment at index i pairs with titles[i].
     */
    private List<Fragment> fragments=new ArrayList<>();;
    private String[] titles;
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewpager)
    NoPreloadViewPager viewpager;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_good_comment);
    }

    @Override
    protected void initData() {

        // Dereferences textTile, so the views must be bound before initData runs.
        textTile.setText("商品评价");
        // Must hold one title per fragment, in the same order; getPageTitle indexes it directly,
        // so a shorter array throws for the last tabs.
        titles = new String[]{"全部", "有图", "好评", "中/差评"};
      initViewPager();
    }

    private void initViewPager(){

        Evaluation_All_Fragment mEvaluation_All_Fragment=new Evaluation_All_Fragment();
        Bundle bundle_All =new Bundle();
            // The intent extra is read under "good_id" but stored under "goods_id", the key
            // Evaluation_negative_Fragment reads.
            bundle_All.putString("goods_id",getIntent().getStringExtra("good_id"));
            mEvaluation_All_Fragment.setArguments(bundle_All);
        fragments.add(mEvaluation_All_Fragment);
        Evaluation_havapicture_Fragment mEvaluation_havapicture_Fragment=new Evaluation_havapicture_Fragment();
        Bundle bundle_havapicture= new Bundle();
            bundle_havapicture.putString("goods_id",getIntent().getStringExtra("good_id"));
            mEvaluation_havapicture_Fragment.setArguments(bundle_havapicture);
        fragments.add(mEvaluation_havapicture_Fragment);
        Evaluation_good_Fragment mEvaluation_good_Fragment=new  Evaluation_good_Fragment();
        Bundle bundle_good1=new  Bundle();
        bundle_good1.putString("goods_id",getIntent().getStringExtra("good_id"));
        mEvaluation_good_Fragment.setArguments(bundle_good1);
        fragments.add(mEvaluation_good_Fragment);
        Evaluation_negative_Fragment mEvaluation_negative_Fragment=new Evaluation_negative_Fragment();
        Bundle bundle_negative=new Bundle();
        bundle_negative.putString("goods_id",getIntent().getStringExtra("good_id"));
        mEvaluation_negative_Fragment.setArguments(bundle_negative);
        fragments.add(mEvaluation_negative_Fragment);
        // getItem hands back the prebuilt instances instead of creating new ones, so each tab
        // keeps the fields it set in onCreateView, such as the negative tab's cached view and page
        // number.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
            @Override
            public int getCount() {
                Log.e("加载的fragment1", fragments.size()+"");
                return fragments.size();
            }
            @Override
            public CharSequence getPageTitle(int position) {
                Log.e("加载的fragment2", position + "");
                return titles[position].toString();
            }});
        // The listener only logs scrolling and selection; no page loading is tied to it.
        viewpager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("加载的fragment3", position+"positionOffset" +positionOffset+"positionOffsetPixels"+positionOffsetPixels );

            }
            @Override
            public void onPageSelected(int position) {
                Log.e("加载的fragment3", position +"" );
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick(R.id.img_return)
    public void onClick() {
        // Reached from the return image's click listener set in the view binder.
        this.finish();
    }
}
