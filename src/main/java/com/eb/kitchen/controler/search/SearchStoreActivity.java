/*
 * Shows a paged list of a shop's goods, fetched either by keyword (type "1") or by category id
 * (type "2") as chosen by the launching intent. initData reads the extras, sends the page 1
 * request through PersonalModel, and sets up the list and the sort popup. The listener's success
 * callback replaces the list for page 1 and appends for later pages. The XRecyclerView load-more
 * callback raises page and repeats the same kind of request. page is the shared cursor: onLoadMore
 * raises it before asking, and loadDataFaile lowers it again when a request fails.
 */
package com.eb.kitchen.controler.search;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.SearchStore_heador_idAdapter;
import com.eb.kitchen.model.bean.SearchStore_head_bean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 对应分类两个接口
 */
public class SearchStoreActivity extends BaseActivity implements SearchStore_heador_idAdapter.ItemOnClickCallback {


    @Bind(R.id.xrecyclerview)
    XRecyclerView recyclerview;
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
    private String keyword;
    private String type;
    private Intent intent;
    private String type_id;
    private PersonalModel personalModel;
    private String shop_id;
    private SearchStore_heador_idAdapter mSearchStore_heador_idAdapter;
    /**
     * Page to request, starting at 1; only onLoadMore raises it, and only onRefresh or
     * loadDataFaile lower it.
     */
    int page = 1;
    /**
     * Backing list handed to the adapter; on page 1 it becomes the list from the response, and
     * later pages are added to that same list.
     */
    List<SearchStore_head_bean.DataBean.GoodslistBean> mListBean=null;
    @Bind(R.id.tv_rank)
    TextView tvRank;
    private View pop_view;
    private PopupWindow popupWindow;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_service);
    }

    @Override
    protected void initData() {
        textTile.setText("搜索结果");
        intent = getIntent();
        type = intent.getStringExtra("type");
        shop_id = intent.getStringExtra("shop_id");
        // With a type other than "1" or "2" no request is sent and personalModel stays null;
        // onLoadMore then does nothing either, because it checks the same two values.
        if ("1".equals(type)) {
            keyword = intent.getStringExtra("keyword");
            // Only the keyword path shows the dialog for the first page; the success callback
            // checks isShowing before dismissing, so the category path, which shows none, is
            // handled too.
            loadingDialog.show();
            personalModel = new PersonalModel();
            personalModel.setSearchStore_headData(keyword,String.valueOf(page),"1",shop_id);
            personalModel.setPersonalListener(mpersonalModel_Listener);
        } else if ("2".equals(type)) {
            type_id = intent.getStringExtra("type_id");

            personalModel = new PersonalModel();
            personalModel.setSearchStore_Data(type_id,String.valueOf(page),"1",shop_id);
            personalModel.setPersonalListener(mpersonalModel_Listener);
        }
        pop_view = getLayoutInflater().inflate(R.layout.popupwindow_hot, null);
        // The popup is 150 px wide, wraps its height and takes focus; the transparent background
        // together with setOutsideTouchable lets a touch outside dismiss it.
        popupWindow = new PopupWindow(pop_view, 150, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        // Each of the three buttons only sets the sort label's text and closes the popup.
        pop_view.findViewById(R.id.btn_hot).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View parent) {
                        textSort.setText("热门");
                        popupWindow.dismiss();
                    }
                });
        pop_view.findViewById(R.id.btn_new).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View parent) {
                        textSort.setText("新品");
                        popupWindow.dismiss();
                    }
                });
        pop_view.findViewById(R.id.btn_price).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View parent) {
                        textSort.setText("价格");
                        popupWindow.dismiss();
                    }
                });
        mListBean=new ArrayList<>();
        mSearchStore_heador_idAdapter = new SearchStore_heador_idAdapter(this);
        mSearchStore_heador_idAdapter.setItemOnClickCallback(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Pull-to-refresh is off and load-more is on, so paging is driven by reaching the end of
        // the list through loadingListener.
        recyclerview.setLoadingMoreEnabled(true);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingListener(loadingListener);
        recyclerview.setLaodingMoreProgressStyle(5);
        recyclerview.setRefreshProgressStyle(17);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(mSearchStore_heador_idAdapter);
    }


    PersonalListener mpersonalModel_Listener = new PersonalListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            loadingDialog.dismiss();
            if (page == 1) {
            }
            loadDataFaile();
        }

        @Override
        public void returnmSearchStore_head_beanResult(SearchStore_head_bean mSearchStore_head_bean) {
            super.returnmSearchStore_head_beanResult(mSearchStore_head_bean);
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadDataSuccess();

            // Page 1 replaces the list, while later pages append; for example, 10 items on page 1
            // and then 10 on page 2 give 20 rows.
            if (page == 1) {
                Log.e("sdfa", "sadfsadfsfas");
                mListBean = mSearchStore_head_bean.getData().getGoodslist();
                mSearchStore_heador_idAdapter. setSearch_bean(mListBean);
                mSearchStore_heador_idAdapter.notifyDataSetChanged();
            } else {
                for (SearchStore_head_bean.DataBean.GoodslistBean item : mSearchStore_head_bean.getData().getGoodslist()           ) {
                    mListBean.add(item);
                }
                mSearchStore_heador_idAdapter.setSearch_bean(mListBean);
                mSearchStore_heador_idAdapter.notifyDataSetChanged();
            }
        }
    };

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {

        @Override
        public void onRefresh() {
            page = 1;
        }

        @Override
        public void onLoadMore() {
            // page is raised before the request so that it asks for the next page; if that fails,
            // loadDataFaile steps it back.
            page++;
            if ("1".equals(type)) {
                loadingDialog.show();
                personalModel.setSearchStore_headData(keyword,String.valueOf(page),"1",shop_id);
            } else if ("2".equals(type)) {
                loadingDialog.show();
                personalModel.setSearchStore_Data(type_id,String.valueOf(page),"1",shop_id);
            }
        }
    };

    @OnClick({R.id.img_return, R.id.text_sort})
        public void onClick(View view)

        {
            switch (view.getId()) {
                case R.id.img_return:
                    finish();
                    break;
                case R.id.text_sort:
                    // Drops the sort popup below tvRank, shifted 20 px to the left.
                    popupWindow.showAsDropDown(tvRank, -20, 0);
                    break;
            }
        }

    /**
     * Ends both the refresh and load-more indicators, then undoes the increment made by
     * onLoadMore. A failed request for page 3 leaves page at 2, so the next load-more asks for 3
     * again; a failed first page keeps page at 1.
     */
    public void loadDataFaile() {
        recyclerview.refreshComplete();
        recyclerview.loadMoreComplete();
        if (page > 1) {
            page--;
        } else {
            page = 1;
        }
    }

    /**
     * Ends both indicators and leaves page as it is, since the loaded page is now the current one.
     */
    public void loadDataSuccess() {
        recyclerview.refreshComplete();
        recyclerview.loadMoreComplete();
    }


    /**
     * Adapter item clicks arrive here with the row index and id; the body does nothing with them.
     */
    @Override
    public void onViewClick(int index, String id) {
    }
}
