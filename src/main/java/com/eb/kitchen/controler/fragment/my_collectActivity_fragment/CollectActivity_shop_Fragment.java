/*
 * Shows the user's collected shops as a paged list and lets a row be deleted through the server.
 * onCreateView builds the view once, requests page 1 and registers mpersonalModel_Listener for all
 * replies. Each list reply ends the load-more spinner, then replaces the rows on page 1 or appends
 * them on later pages. A delete reply removes the oldest row waiting in deleting. A failed page
 * load steps page back so that the same page is asked for again. Rows, page and pending deletes
 * outlive the view, and the spinner calls check recyclerview for null, because replies can arrive
 * after unbinding.
 */
package com.eb.kitchen.controler.fragment.my_collectActivity_fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.adapter.Shop_ListAdapter;
import com.eb.kitchen.model.bean.DeleteStore_bean;
import com.eb.kitchen.model.bean.Shop_List_bean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.PreferenceUtils;
import com.eb.kitchen.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：收藏的店铺fragment
 */
public class CollectActivity_shop_Fragment  extends Fragment implements Shop_ListAdapter.ItemOnClickCallback {
    /**
     * Inflated once and reused by every later onCreateView, together with its adapter and rows.
     */
    View view;
    @Bind(R.id.xrecyclerview)
    XRecyclerView recyclerview;

    private Shop_ListAdapter mShop_ListAdapter;
    /**
     * Rows shown by the adapter and indexed by onViewClick. A page-1 reply replaces this list with
     * the reply's own list, and later pages are added to it in place.
     */
    List<Shop_List_bean.DataBean.ListBean> mListBean = null;
    private PersonalModel personalModel;
    /**
     * Last page requested, starting at 1; onLoadMore raises it and loadDataFaile lowers it again
     * when that request fails.
     */
    int page = 1;
    /**
     * Items whose delete reply is still to come, in the order they were tapped.
     */
    private List<Shop_List_bean.DataBean.ListBean> deleting = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates, requests page 1 and wires the list; later calls reuse the
        // cached view.
        if(view==null){
            view=inflater.inflate(R.layout.main_collect_shop_fragment,container,false);
            ButterKnife.bind(this,view);
            mListBean = new ArrayList<>();
            personalModel = new PersonalModel();
            personalModel.setShop_ListData(PreferenceUtils.getValue("token",""), String.valueOf(page));
            personalModel.setPersonalListener(mpersonalModel_Listener);
            mShop_ListAdapter = new Shop_ListAdapter(getActivity());
            mShop_ListAdapter.setItemOnClickCallback(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
            // Paging works only through load-more, because pull-to-refresh is switched off here.
            recyclerview.setLoadingMoreEnabled(true);
            recyclerview.setPullRefreshEnabled(false);
            recyclerview.setLoadingListener(loadingListener);
            recyclerview.setLaodingMoreProgressStyle(5);
            recyclerview.setRefreshProgressStyle(17);
            recyclerview.setLayoutManager(linearLayoutManager);
            recyclerview.setAdapter(mShop_ListAdapter);
        }
        // the cached view is reused, so rebind after onDestroyView unbound it
        ButterKnife.bind(this, view);
        return view;
    }

    PersonalListener mpersonalModel_Listener = new PersonalListener(){
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            if (page == 1) {
            } else {
            }
            // The error does not name its request: while deletes wait, it is taken for the oldest,
            // and no page is stepped back.
            if (!deleting.isEmpty()) {
                deleting.remove(0);
            } else {
                loadDataFaile();
            }
        }

        @Override
        public void returnShop_ListBeanResult(Shop_List_bean mShop_listBean) {
            super.returnShop_ListBeanResult(mShop_listBean);
            // Runs for every page, page 1 included, so each reply ends the spinner.
            loadDataSuccess();
            // Example: page 1 brings 8 rows, which become mListBean itself; page 2 brings 8 more,
            // which are appended, so 16 rows are shown.
            if (page == 1) {
                Log.e("sdfa", "sadfsadfsfas");
                mListBean = mShop_listBean.getData().getList();
                mShop_ListAdapter.setShop_List_bean(mListBean);
                mShop_ListAdapter.notifyDataSetChanged();
            } else {
                for (Shop_List_bean.DataBean.ListBean listBean :mShop_listBean.getData().getList()) {
                    mListBean.add(listBean);
                }
                mShop_ListAdapter.setShop_List_bean(mListBean);
                mShop_ListAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void returnDeleteStore_beanResult(DeleteStore_bean mDeleteStore) {
            super.returnDeleteStore_beanResult(mDeleteStore);
            // The reply does not name its item: it is taken to confirm the oldest one still waiting.
            if (!deleting.isEmpty()) {
                // List.remove(Object) drops the first row equal to the recorded item; the adapter
                // is refreshed and the message is shown even if no row matched.
                mListBean.remove(deleting.remove(0));
            }
            mShop_ListAdapter.notifyDataSetChanged();
            ToastUtils.show(mDeleteStore.getMessage());
        }
    };;
    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Resets the counter only and sends no request.
            page = 1;
        }

        @Override
        public void onLoadMore() {
            // Example: page 2 becomes 3 and "3" is requested; if that fails, loadDataFaile sets
            // page back to 2.
            page++;
            personalModel.setShop_ListData(PreferenceUtils.getValue("token",""),String.valueOf(page));
        }
    };

    public void loadDataFaile() {
        // A reply may come after onDestroyView unbound the list.
        if (recyclerview != null) {
            recyclerview.loadMoreComplete();
        }
        // Undoes the step onLoadMore made, never going below 1: page 3 becomes 2, and page 1 stays
        // 1.
        if (page > 1) {
            page--;
        } else {
            page = 1;
        }
    }

    public void loadDataSuccess() {
        if (recyclerview != null) {
            recyclerview.loadMoreComplete();
        }
    }
    @Override
    public void onViewClick(int index, String id) {
        // Records the row before the request is sent, so the reply or error finds it waiting; the
        // row stays on screen until then.
        deleting.add(mListBean.get(index));
        personalModel.setDeleteShop_ListData(PreferenceUtils.getValue("token", ""), id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A page still on its way can't end the load-more of the unbound list, so it ends here:
        // the kept list asks for more again when it is shown again.
        recyclerview.loadMoreComplete();
        ButterKnife.unbind(this);
    }
}
