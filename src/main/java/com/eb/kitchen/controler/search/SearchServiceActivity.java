/*
 * Results screen: reads the category code and keyword from the launching intent, requests page 1
 * through PersonalModel and shows the items in an XRecyclerView with load-more paging. The
 * listener in mpersonalModel_Listener receives the results, replacing the list for page 1 and
 * appending for later pages. Load-more raises page before asking for it, and a failure rolls page
 * back. Tapping an item opens a goods, store or service detail screen chosen by the category code,
 * while the sort popup only changes the sort label.
 */
package com.eb.kitchen.controler.search;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.SearchServiceAdapter;
import com.eb.kitchen.controler.goods.GoodDetailActivity;
import com.eb.kitchen.controler.server.server_details_Activity;
import com.eb.kitchen.controler.store.StoreDetailActivity;
import com.eb.kitchen.model.bean.Search_bean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchServiceActivity extends BaseActivity implements SearchServiceAdapter.ItemOnClickCallback {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text_number)
    TextView textNumber;
    @Bind(R.id.text_sort)
    TextView textSort;
    @Bind(R.id.layout_sort_tile)
    LinearLayout layoutSortTile;
    @Bind(R.id.xrecyclerview)
    XRecyclerView recyclerview;
    @Bind(R.id.tv_rank)
    TextView tvRank;
    private SearchServiceAdapter mSearchServiceAdapter;

    private PopupWindow popupWindow;
    private View pop_view;
    private Intent intent;
    private String keyword,type;
    /**
     * The last page requested, starting at 1; onLoadMore raises it and loadDataFaile lowers it
     * again on failure.
     */
    int page = 1;
    /**
     * Items for all loaded pages; after page 1 it is the list from that response, and later pages
     * are appended to it.
     */
    List<Search_bean.DataBean.ListBean> mListBean=null;
    private PersonalModel personalModel;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_service);
    }

    @Override
    protected void initData() {
        textTile.setText("搜索结果");
        intent=getIntent();
        // type is read again in onViewClick to pick the detail screen.
        type=intent.getStringExtra("type");
        keyword=intent.getStringExtra("keyword");
        pop_view = getLayoutInflater().inflate(R.layout.popupwindow_hot, null);
        popupWindow = new PopupWindow(pop_view, 150, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        pop_view.findViewById(R.id.btn_hot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSort.setText("热门");
                popupWindow.dismiss();
            }
        });
        pop_view.findViewById(R.id.btn_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSort.setText("新品");
                popupWindow.dismiss();
            }
        });
        pop_view.findViewById(R.id.btn_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSort.setText("价格");
                popupWindow.dismiss();
            }
        });
        mListBean=new ArrayList<>();
        // The dialog shown here is dismissed by the error callback, and by the result callback
        // when it is showing.
        loadingDialog.show();
        personalModel=new PersonalModel();
        personalModel.setSearchData(keyword,type, String.valueOf(page),"","");
        personalModel.setPersonalListener(mpersonalModel_Listener);
        mSearchServiceAdapter=new SearchServiceAdapter(this);
        mSearchServiceAdapter.setItemOnClickCallback(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        // Paging comes only from scrolling to the end of the list, since pull-to-refresh is turned
        // off.
        recyclerview.setLoadingMoreEnabled(true);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingListener(loadingListener);
        recyclerview.setLaodingMoreProgressStyle(5);
        recyclerview.setRefreshProgressStyle(17);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(mSearchServiceAdapter);
    }

    PersonalListener mpersonalModel_Listener = new PersonalListener() {
        @Override
        public void returnErrorResult(String error, int errorCide) {
            super.returnErrorResult(error, errorCide);
            // On error the dialog closes, and loadDataFaile ends the recycler's loading state and
            // undoes the page increment.
            loadingDialog.dismiss();
            if (page == 1) {
            }
            loadDataFaile();
        }

        @Override
        public void returnSearchBeanResult(Search_bean mSearchBean) {
            super.returnSearchBeanResult(mSearchBean);
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadDataSuccess();
            // Page 1 replaces the data and later pages append; e.g. after pages 1 and 2 with 10
            // items each, a third page of 10 leaves mListBean with 30.
            if (page == 1) {
                Log.e("sdfa", "sadfsadfsfas");
                mListBean = mSearchBean.getData().getList();
                mSearchServiceAdapter.setSearch_bean(mListBean);
                mSearchServiceAdapter.notifyDataSetChanged();
            } else {
                for (Search_bean.DataBean.ListBean dataBean : mSearchBean.getData().getList()) {
                    mListBean.add(dataBean);
                }
                mSearchServiceAdapter.setSearch_bean(mListBean);
                mSearchServiceAdapter.notifyDataSetChanged();
            }
        }
    };

    public void loadDataFaile() {
        recyclerview.refreshComplete();
        recyclerview.loadMoreComplete();
        // Undoes the increment from onLoadMore so the next scroll asks for the same page again: a
        // failed page 3 leaves page at 2, and the next load-more requests 3. A failure on page 1
        // leaves it at 1.
        if (page > 1) {
            --page;
        } else {
            page = 1;
        }
    }

    public void loadDataSuccess() {
        recyclerview.refreshComplete();
        recyclerview.loadMoreComplete();
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Only resets the counter and sends no request; pull-to-refresh is disabled in
            // initData.
            page = 1;
        }

        @Override
        public void onLoadMore() {
            // page is raised before the request, so the result callback's page check sees the new
            // number when the response arrives.
            ++page;
            loadingDialog.show();
            personalModel.setSearchData(keyword,type, String.valueOf(page),"","");

        }
    };

    @OnClick({R.id.img_return, R.id.text_sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.text_sort:
                // The popup hangs below tvRank, shifted 20 pixels to the left.
                popupWindow.showAsDropDown(tvRank, -20, 0);
                break;
        }
    }

    /**
     * id comes from the adapter for the tapped item and is sent under the extra key that the
     * chosen detail screen reads.
     */
    @Override
    public void onViewClick(int index, String id) {
        // type 1 opens the goods, 2 the store, 3 the service.
        Intent intent;
        if (type.equals("1")) {
            intent = new Intent(this, GoodDetailActivity.class);
            intent.putExtra("good_id", id);
        } else if (type.equals("2")) {
            intent = new Intent(this, StoreDetailActivity.class);
            intent.putExtra("store_id", id);
        } else {
            intent = new Intent(this, server_details_Activity.class);
            intent.putExtra("server_id", id);
        }
        startActivity(intent);
    }

}
