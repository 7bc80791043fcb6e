/*
 * Shows one store, whose id comes from the launching intent's "store_id" extra, with a header and
 * a pull-to-refresh list of either its goods or its goods categories. initData asks GoodModel for
 * the store detail. When that arrives, the header is filled and the first goods page is requested.
 * Every response comes back through goodListener, which fills the shared lists and stops the
 * spinners. The radio group switches between tabs 0, 1 and 2 by swapping the XRecyclerView inside
 * layoutMain and restarting at page 1. Searching and tapping a category both open
 * SearchStoreActivity for this store.
 */
package com.eb.kitchen.controler.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.StoreGoodSortAdapter;
import com.eb.kitchen.controler.adapter.StoreListAdapter;
import com.eb.kitchen.controler.search.SearchStoreActivity;
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.StoreDetailBean;
import com.eb.kitchen.model.bean.StoreGoodBean;
import com.eb.kitchen.model.bean.StoreSortBean;
import com.eb.kitchen.model.good.GoodListener;
import com.eb.kitchen.model.good.GoodModel;
import com.eb.kitchen.utils.ToastUtils;
import com.eb.kitchen.view.MyEditText;
import com.eb.kitchen.view.SearchLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,StoreGoodSortAdapter.ItemOnClickCallback{
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.edit_search)
    MyEditText editSearch;
    @Bind(R.id.img_store)
    ImageView imgStore;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_shop)
    TextView textShop;
    @Bind(R.id.radio_sort)
    RadioButton radioSort;
    @Bind(R.id.radio_new)
    RadioButton radioNew;
    @Bind(R.id.radio_all)
    RadioButton radioAll;
    @Bind(R.id.layout_groud)
    RadioGroup layoutGroud;
    @Bind(R.id.layout_main)
    LinearLayout layoutMain;
    @Bind(R.id.text_number)
    TextView textNumber;
    @Bind(R.id.text_sort)
    TextView textSort;
    @Bind(R.id.layout_sort_tile)
    LinearLayout layoutSortTile;
    /**
     * Rebuilt on each switch to tab 0 or 1, always over the same goodsBeans list, which the goods
     * callback clears or extends.
     */
    StoreListAdapter storeListAdapter;
    /**
     * Whichever list currently sits in layoutMain. Both init methods overwrite it, so the old one
     * must be removed from layoutMain first.
     */
    XRecyclerView xRecyclerView;
    List<StoreDetailBean.DataBean.GoodslistBean> goodsBeans=new ArrayList<>();
    /**
     * Page sent with the next goods request; a response while it is 1 replaces the list instead of
     * extending it.
     */
    int page = 1;
    /**
     * Set only by onCheckedChanged: radio_all gives 0, radio_new gives 1 and radio_sort gives 2.
     * Tab 2 selects the category list, while 0 and 1 are passed to getStoreGoodData as they are.
     */
    int tab=0;
    /**
     * Sent with every goods request; nothing in this class changes it from 1.
     */
    int order=1;
    /**
     * Latest category response, kept so onViewClick_classify can map a tapped position to a
     * category id.
     */
    private StoreSortBean storeSortBean;
    StoreGoodSortAdapter storeGoodSortAdapter;
    List<StoreSortBean.DataBean> storeSortBeans=new ArrayList<>();
    GoodModel goodModel;
    StoreDetailBean mStoreDetailBean;
    /**
     * Last search text, filled only when the keyboard's search action fires.
     */
    String keyword="";
    SearchLayout searchLayout;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_detail);
    }

    @Override
    protected void initData() {
        // The listener must be set before the first request, and the list must be built before any
        // response touches xRecyclerView or storeListAdapter.
        goodModel=new GoodModel();
        goodModel.setGoodListener(goodListener);
        initRecelyView();
        loadingDialog.show();
        // Only the store detail is requested here; its callback then requests the first goods
        // page.
        goodModel.getStoreDetailData(getIntent().getStringExtra("store_id"));
        layoutGroud.setOnCheckedChangeListener(this);
        // Makes the keyboard offer a search action, which the listener below catches.
        editSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
           @Override
           public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
              if(actionId==EditorInfo.IME_ACTION_SEARCH){
                  keyword=editSearch.getText().toString();
                  // An empty query stays on this screen and shows a toast. A non-empty one opens
                  // SearchStoreActivity with type "1", this shop's id and the typed text, while a
                  // category tap sends type "2".
                  if(!keyword.equals("")&&keyword!=null){
                      Intent intent=new Intent(StoreDetailActivity.this, SearchStoreActivity.class);
                      intent.putExtra("type","1");
                      intent.putExtra("shop_id",getIntent().getStringExtra("store_id"));
                      intent.putExtra("keyword",editSearch.getText().toString());
                      startActivity(intent);
                  }else {
                      ToastUtils.show("搜索内容不能为空");
                  }
                   // Returning true consumes the search action; any other action returns false and
                   // keeps its default handling.
                   return true;
              }
              return false;
           }
       });
    }
    /**
     * Both list variants share this listener. onLoadMore raises page before requesting it, and
     * returnErrorResult lowers it again on failure. The categories come in one request, so their
     * list only refreshes.
     */
    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            page = 1;
            if (tab == 2) {
                goodModel.getStoreGoodSortData(getIntent().getStringExtra("store_id"));
            } else {
                goodModel.getStoreGoodData(getIntent().getStringExtra("store_id"),page,order,tab);
            }
        }

        @Override
        public void onLoadMore() {
            page++;
            goodModel.getStoreGoodData(getIntent().getStringExtra("store_id"),page,order,tab);
        }
    };
    private void initRecelyView() {
        // Always makes a fresh XRecyclerView and appends it to layoutMain, with load-more enabled
        // for paged goods.
        storeListAdapter = new StoreListAdapter(this, goodsBeans);
        xRecyclerView=new XRecyclerView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        xRecyclerView.setRefreshProgressStyle(5);
        xRecyclerView.setLaodingMoreProgressStyle(5);
        xRecyclerView.setLoadingMoreEnabled(true);
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingListener(loadingListener);
        xRecyclerView.setAdapter(storeListAdapter);
        layoutMain.addView(xRecyclerView);
    }
    /**
     * Same as initRecelyView, but bound to the category adapter and without load-more, as the
     * categories have no further pages. The xRecyclerView field now points at this new instance.
     */
    private void initSortRecelyView() {
        storeGoodSortAdapter = new StoreGoodSortAdapter(this, storeSortBeans);
        storeGoodSortAdapter.setItemOnClickCallback(this);
        xRecyclerView=new XRecyclerView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        xRecyclerView.setRefreshProgressStyle(5);
        xRecyclerView.setLaodingMoreProgressStyle(5);
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingListener(loadingListener);
        xRecyclerView.setAdapter(storeGoodSortAdapter);
        layoutMain.addView(xRecyclerView);
    }
    GoodListener goodListener=new GoodListener(){
        @Override
        public void returnErrorResult(String msg,int type) {
            // Handles failures of every request. The page>1 guard keeps page at 1 or above: if
            // loading page 3 fails, page drops back to 2 and the next load-more asks for 3 again.
            // Both spinners stop whichever request failed.
            super.returnErrorResult(msg,type);
            loadingDialog.dismiss();
            if(page>1){
                page--;
            }
            xRecyclerView.loadMoreComplete();
            xRecyclerView.refreshComplete();
        }

        @Override
        public void returnStoreBeanResult(StoreDetailBean storeDetailBean) {
            super.returnStoreBeanResult(storeDetailBean);
            loadingDialog.dismiss();
            mStoreDetailBean=storeDetailBean;
            // Fills the header, then fetches goods with the current page, order and tab; at
            // start-up that is page 1 of tab 0.
            loadingData();
            goodModel.getStoreGoodData(getIntent().getStringExtra("store_id"),page,order,tab);
        }

        @Override
        public void returnStoreGoodBeanResult(StoreGoodBean storeGoodBean) {
            super.returnStoreGoodBeanResult(storeGoodBean);
            loadingDialog.dismiss();
            xRecyclerView.loadMoreComplete();
            xRecyclerView.refreshComplete();
            // Page 1 replaces the list, as after a refresh or tab switch. Later pages append, so
            // page 2 adds its items after those of page 1.
            if (page == 1) {
                goodsBeans.clear();
            }
            goodsBeans.addAll(storeGoodBean.getData().getGoodslist());
            storeListAdapter.notifyDataSetChanged();
        }

        @Override
        public void returnStoreSortBeanResult(StoreSortBean sortBean) {
            super.returnStoreSortBeanResult(sortBean);
            storeSortBean=sortBean;
            loadingDialog.dismiss();
            xRecyclerView.loadMoreComplete();
            xRecyclerView.refreshComplete();
            // The categories come whole (page is 1 on their tab), so they replace the list.
            if (page == 1) {
                storeSortBeans.clear();
            }
            storeSortBeans.addAll(sortBean.getData());
            storeGoodSortAdapter.notifyDataSetChanged();
        }
        @Override
        public void returnCommonResult(CommonBean bean,int type) {
            super.returnCommonResult(bean,type);
            loadingDialog.dismiss();
            ToastUtils.show("收藏成功");
        }
    };
    /**
     * Needs mStoreDetailBean set first. The logo path is appended to BaseApi.BaseUrl, and an empty
     * path skips the load and leaves imgStore unchanged. The count line wraps getGoodsnum in fixed
     * text.
     */
    private void loadingData() {
        textName.setText(mStoreDetailBean.getData().getShopinfo().getShop_name());
        if(!TextUtils.isEmpty(mStoreDetailBean.getData().getShopinfo().getShop_logo())){
            Picasso.with(this).load(BaseApi.BaseUrl+mStoreDetailBean.getData().getShopinfo().getShop_logo()).into(imgStore);
        }
        textNumber.setText("共"+mStoreDetailBean.getData().getShopinfo().getGoodsnum()+"个商品");
    }

    @OnClick({R.id.img_return, R.id.text_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.text_shop:
                loadingDialog.show();
                goodModel.collectStore(getIntent().getStringExtra("store_id"));
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.radio_all:
                tab=0;
                page = 1;
                layoutMain.removeView(xRecyclerView);
                layoutSortTile.setVisibility(View.VISIBLE);
                initRecelyView();
                loadingDialog.show();
                goodModel.getStoreGoodData(getIntent().getStringExtra("store_id"),page,order,tab);
                break;
            case R.id.radio_sort:
                // The categories arrive in a single request, so this tab uses the list without
                // load-more and asks for categories, not goods.
                tab=2;
                page = 1;
                layoutMain.removeView(xRecyclerView);
                layoutSortTile.setVisibility(View.GONE);
                initSortRecelyView();
                loadingDialog.show();
                goodModel.getStoreGoodSortData(getIntent().getStringExtra("store_id"));
                break;
            case R.id.radio_new:
                tab=1;
                page = 1;
                layoutMain.removeView(xRecyclerView);
                layoutSortTile.setVisibility(View.VISIBLE);
                initRecelyView();
                loadingDialog.show();
                goodModel.getStoreGoodData(getIntent().getStringExtra("store_id"),page,order,tab);
                break;
        }
    }

    @Override
    public void onViewClick_classify(int position, String id) {
        // position indexes the data of the stored storeSortBean, the response the category adapter
        // shows. The matching id goes out as type_id, alongside type "2" and the shop id.
        Intent intent = new Intent(StoreDetailActivity.this, SearchStoreActivity.class);
        intent.putExtra("type","2");
        intent.putExtra("type_id",String.valueOf(storeSortBean.getData().get(position).getId()));
        intent.putExtra("shop_id",getIntent().getStringExtra("store_id"));
        startActivity(intent);
    }
}
