/*
 * Shows a paged list of items for the category id passed as the "pid" intent extra. PersonalModel
 * fetches the data and reports through mpersonalModel_Listener, which fills mListBeans; the
 * adapter shares that list. The XRecyclerView load-more callback advances page and requests again,
 * and a failure steps page back. A popup under the title bar sets the sort type and its label, and
 * later requests send that type. initData uses the bound views, so the content view and binding
 * must exist before it runs.
 */
package com.eb.kitchen.controler.sort;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.SearchServiceAdapter;
import com.eb.kitchen.controler.adapter.SortListAdapter;
import com.eb.kitchen.model.bean.Search_bean;
import com.eb.kitchen.model.bean.SortListBean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SortListActivity extends BaseActivity implements SearchServiceAdapter.ItemOnClickCallback {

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
    @Bind(R.id.tv_rank)
    TextView tvRank;
    /**
     * Sort key sent with every request: 0 is price (default), 1 is hot, 2 is new, set by the popup
     * buttons.
     */
    int type = 0;
    private PersonalModel personalModel;
    private SortListAdapter sortListAdapter;
    private View pop_view;
    private PopupWindow popupWindow;
    /**
     * Shared by reference with sortListAdapter, so changes here show after notifyDataSetChanged.
     */
    List<SortListBean.DataBean.ResultBean> mListBeans = new ArrayList<>();
    /**
     * One-based page number; onLoadMore raises it before requesting and loadDataFaile lowers it on
     * failure.
     */
    int page = 1;
    PersonalListener mpersonalModel_Listener = new PersonalListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            loadingDialog.dismiss();
            // loadDataFaile() rolls the page back
            loadDataFaile();
        }

        @Override
        public void returnSortListResult(SortListBean sortListBean) {
            super.returnSortListResult(sortListBean);
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadDataSuccess();
            // On page 1 the results replace the list; on page 2 or later they are appended, e.g.
            // 10 items then 10 more gives 20.
            if (page == 1) {
                mListBeans.clear();
            }
            mListBeans.addAll(sortListBean.getData().getResult());
            sortListAdapter.notifyDataSetChanged();
        }

        @Override
        public void returnSearchBeanResult(Search_bean mSearchBean) {
            super.returnSearchBeanResult(mSearchBean);
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Search results only end the loading indicators and leave the list unchanged.
            loadDataSuccess();
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_service);
    }

    @Override
    protected void initData() {
        textTile.setText("分类结果");
        pop_view = getLayoutInflater().inflate(R.layout.popupwindow_hot, null);
        // Fixed width of 150 pixels with height wrapping the buttons; focusable true lets it take
        // focus and close on back.
        popupWindow = new PopupWindow(pop_view, 150, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // A background is set, here fully transparent, so that with outside touch enabled a tap
        // outside the popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        pop_view.findViewById(R.id.btn_hot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Changes only the type and label; the list reloads with the new type on the next
                // request.
                type = 1;
                textSort.setText("热门");
                popupWindow.dismiss();
            }
        });
        pop_view.findViewById(R.id.btn_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                textSort.setText("新品");
                popupWindow.dismiss();
            }
        });
        pop_view.findViewById(R.id.btn_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 0;
                textSort.setText("价格");
                popupWindow.dismiss();
            }
        });
        // The dialog is closed in the listener callbacks when the first response or error arrives.
        loadingDialog.show();
        personalModel = new PersonalModel();
        // The listener is attached before the first request so its callback has somewhere to go.
        personalModel.setPersonalListener(mpersonalModel_Listener);
        sortListAdapter = new SortListAdapter(SortListActivity.this, mListBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SortListActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLoadingMoreEnabled(true);
        // Pull to refresh is off, so paging moves forward through load-more only.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingListener(loadingListener);
        recyclerview.setLaodingMoreProgressStyle(5);
        recyclerview.setRefreshProgressStyle(17);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(sortListAdapter);
        // First request: page 1 with the current type, 0 unless a popup button was already
        // pressed.
        personalModel.getSortListData(getIntent().getStringExtra("pid"), type, page);
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            page = 1;
            personalModel.getSortListData(getIntent().getStringExtra("pid"), type, page);
        }

        @Override
        public void onLoadMore() {
            // E.g. page 1 becomes 2 here; if that request fails, loadDataFaile sets it back to 1.
            page++;
            personalModel.getSortListData(getIntent().getStringExtra("pid"), type, page);
        }
    };

    public void loadDataFaile() {
        // Both indicators are stopped because the callbacks don't say whether a refresh or a
        // load-more finished.
        recyclerview.refreshComplete();
        recyclerview.loadMoreComplete();
        // E.g. a failed page 3 goes back to 2, so the next load-more retries page 3; page 1 stays
        // 1.
        if (page > 1) {
            page--;
        } else {
            page = 1;
        }
    }

    public void loadDataSuccess() {
        recyclerview.refreshComplete();
        recyclerview.loadMoreComplete();
    }

    @Override
    public void onViewClick(int index, String id) {
    }

    @OnClick({R.id.img_return, R.id.text_sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.text_sort:
                // The popup opens below tvRank, shifted 20 pixels left.
                popupWindow.showAsDropDown(tvRank, -20, 0);
                break;
        }
    }

}
