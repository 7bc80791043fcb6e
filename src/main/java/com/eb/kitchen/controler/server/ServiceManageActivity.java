/*
 * Lists the services of one type in a paged list that loads more on scroll, and opens a detail
 * screen when an item is tapped. initData requests page 1 for the type_id extra, and the load-more
 * callback requests the following page. The PersonalListener callbacks either add the returned
 * items to the shared list and refresh the adapter, or step the page number back on error. The
 * page field is shared between the request side and the result side, so each result is handled
 * according to whichever page was last requested.
 */
package com.eb.kitchen.controler.server;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.ServerList_otherAdapter;
import com.eb.kitchen.model.bean.Server_other_list_Data_bean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.view.MyEditText;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ServiceManageActivity extends BaseActivity implements ServerList_otherAdapter.ItemOnClickCallback {

    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.edit_search)
    MyEditText editSearch;
    @Bind(R.id.text_number)
    TextView textNumber;
    @Bind(R.id.text_sort)
    TextView textSort;
    @Bind(R.id.layout_sort_tile)
    LinearLayout layoutSortTile;
    @Bind(R.id.recyclerview)
    XRecyclerView recyclerview;
    ServerList_otherAdapter mServerList_otherAdapter;

    private PersonalModel personalModel;
    /**
     * This is the backing list handed to the adapter. It is cleared and refilled in place rather
     * than replaced, so the adapter keeps seeing the same list.
     */
    List<Server_other_list_Data_bean.DataBean.ListBean> server_other_list_dataBeans = new ArrayList<>();
    /**
     * Holds the 1-based number of the most recent request, sent to the server as a string.
     */
    int page;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_service_manage);
    }

    @Override
    protected void initData() {
        page =1;
        personalModel = new PersonalModel();
        // The listener is set before any request is made, so the first load's result reaches the
        // callbacks below.
        personalModel.setPersonalListener(mpersonalModel_Listener);
        initRecelyView();
        // Either callback dismisses this dialog once the first page arrives or fails.
        loadingDialog.show();
        personalModel.setServer_other_list_Data(getIntent().getStringExtra("type_id"),String.valueOf(page),"","");
    }


    private void initRecelyView() {
        mServerList_otherAdapter = new ServerList_otherAdapter(ServiceManageActivity.this,server_other_list_dataBeans);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(5);
        recyclerview.setLaodingMoreProgressStyle(5);
        recyclerview.setLoadingMoreEnabled(true);
        // Pull-to-refresh is turned off, which leaves load-more as the paging gesture on this
        // screen.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingListener(loadingListener);

        mServerList_otherAdapter.setItemOnClickCallback(this);
        recyclerview.setAdapter(mServerList_otherAdapter);
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            page = 1;
            personalModel.setServer_other_list_Data(getIntent().getStringExtra("type_id"),String.valueOf(page),"","");
        }
        @Override
        public void onLoadMore() {
            // The page is advanced before the request. If the request fails, loadDataFaile steps
            // it back: a failed load of page 3 leaves page at 2, so the next scroll asks for page
            // 3 again.
            page++;
            personalModel.setServer_other_list_Data(getIntent().getStringExtra("type_id"),String.valueOf(page),"","");
        }
    };

    public void loadDataFaile() {
        // Both indicators are ended because the failed request could have come from either
        // gesture.
        recyclerview.refreshComplete();
        recyclerview.loadMoreComplete();
        // The page never drops below 1, so a failed first load keeps page at 1.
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

    PersonalListener mpersonalModel_Listener = new PersonalListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            loadingDialog.dismiss();
            loadDataFaile();
        }

        @Override
        public void returnServer_other_list_DataResult(Server_other_list_Data_bean server_other_list_dataBean) {
            super.returnServer_other_list_DataResult(server_other_list_dataBean);
            // The check is needed because only the initial load shows the dialog; later pages
            // arrive with it already dismissed.
            if(loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
            loadDataSuccess();
            // Page 1 replaces the list and later pages are appended. For example, after pages 1
            // and 2 with 10 items each, the list holds 20.
            if(page == 1){
                server_other_list_dataBeans.clear();
            }
            server_other_list_dataBeans.addAll(server_other_list_dataBean.getData().getList());
            mServerList_otherAdapter.notifyDataSetChanged();
        }

    };

    @OnClick({R.id.img_return, R.id.text_sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.text_sort:
                break;
        }
    }

    @Override
    public void onViewClick(int index, String id) {
        // Opens the detail screen for the tapped item, passing the adapter-supplied id as the
        // server_id extra.
        startActivity(new Intent(ServiceManageActivity.this, server_details_Activity.class).putExtra("server_id", id));
    }
}
