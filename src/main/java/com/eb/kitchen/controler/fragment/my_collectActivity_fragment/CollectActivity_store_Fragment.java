/*
 * Shows the user's collected stores as a paged list and lets a row be deleted through the server.
 * onCreateView builds the view once, requests page 1 and registers mpersonalModel_Listener for
 * every reply. Here a reply's getData() is itself the row list: on page 1 it replaces the rows,
 * and on later pages it is appended, with the spinner ended each time. A delete reply removes the
 * oldest waiting row in deleting, and a failed page load steps page back. The rows and the
 * counters live in fields that outlast the view, which is kept and reused across onDestroyView.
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
import com.eb.kitchen.controler.adapter.Store_ListAdapter;
import com.eb.kitchen.model.bean.DeleteStore_bean;
import com.eb.kitchen.model.bean.Store_List_bean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.PreferenceUtils;
import com.eb.kitchen.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：收藏的门店fragment
 */
public class CollectActivity_store_Fragment extends Fragment implements Store_ListAdapter.ItemOnClickCallback {
    /**
     * Inflated once and returned again by each later onCreateView, with its adapter and rows
     * intact.
     */
    View view;
    @Bind(R.id.xrecyclerview)
    XRecyclerView recyclerview;

    private Store_ListAdapter mStore_ListAdapter;
    /**
     * Rows shown by the adapter and indexed by onViewClick; page 1 replaces this list with the
     * reply's own list, and later pages are added to it.
     */
    List<Store_List_bean.DataBean> mListBean = null;
    private PersonalModel personalModel;
    /**
     * Last page requested, starting at 1; raised by onLoadMore and lowered by loadDataFaile when
     * that request fails.
     */
    int page = 1;
    /**
     * Items awaiting delete confirmation, in the order they were tapped.
     */
    private List<Store_List_bean.DataBean> deleting = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates, requests page 1 and wires the list, so page 1 is fetched
        // once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.main_collect_store_fragment, container, false);
            ButterKnife.bind(this, view);
            mListBean = new ArrayList<>();
            personalModel = new PersonalModel();
            personalModel.setstore_ListData(PreferenceUtils.getValue("token", ""), String.valueOf(page));
            personalModel.setPersonalListener(mpersonalModel_Listener);
            mStore_ListAdapter = new Store_ListAdapter(getActivity());
            mStore_ListAdapter.setItemOnClickCallback(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
            // Paging works only through load-more, because pull-to-refresh is switched off here.
            recyclerview.setLoadingMoreEnabled(true);
            recyclerview.setPullRefreshEnabled(false);
            recyclerview.setLoadingListener(loadingListener);
            recyclerview.setLaodingMoreProgressStyle(5);
            recyclerview.setRefreshProgressStyle(17);
            recyclerview.setLayoutManager(linearLayoutManager);
            recyclerview.setAdapter(mStore_ListAdapter);
        }
        // The view is reused, so this rebinds recyclerview after onDestroyView has unbound it.
        ButterKnife.bind(this, view);
        return view;
    }

    PersonalListener mpersonalModel_Listener = new PersonalListener() {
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
        public void returnStore_List_beanResult(Store_List_bean mStore_list_bean) {
            super.returnStore_List_beanResult(mStore_list_bean);
            // Runs for every page, page 1 included, so each reply ends the spinner.
            loadDataSuccess();
            // Example: page 1 brings 5 stores, which become mListBean itself; page 2 brings 5
            // more, which are appended, so 10 rows are shown.
            if (page == 1) {
                Log.e("sdfa", "sadfsadfsfas");
                mListBean = mStore_list_bean.getData();
                mStore_ListAdapter.setStore_List_bean(mListBean);
                mStore_ListAdapter.notifyDataSetChanged();
            } else {
                for (Store_List_bean.DataBean dataBean : mStore_list_bean.getData()) {
                    mListBean.add(dataBean);
                }
                mStore_ListAdapter.setStore_List_bean(mListBean);
                mStore_ListAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void returnDeleteStore_beanResult(DeleteStore_bean mDeleteStore) {
            super.returnDeleteStore_beanResult(mDeleteStore);
            // The reply does not name its item: it is taken to confirm the oldest one still waiting.
            if (!deleting.isEmpty()) {
                // List.remove(Object) drops the first row equal to the recorded item; the refresh
                // and the message happen even when nothing matched.
                mListBean.remove(deleting.remove(0));
            }
            mStore_ListAdapter.notifyDataSetChanged();
            ToastUtils.show(mDeleteStore.getMessage());
        }
    };
    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Resets the counter only and sends no request.
            page = 1;
        }

        @Override
        public void onLoadMore() {
            // Example: page 1 becomes 2 and "2" is requested; if that fails, loadDataFaile sets
            // page back to 1.
            page++;
            personalModel.setstore_ListData(PreferenceUtils.getValue("token", ""), String.valueOf(page));
        }
    };

    public void loadDataFaile() {
        // A reply may come after onDestroyView unbound the list.
        if (recyclerview != null) {
            recyclerview.loadMoreComplete();
        }
        // Undoes the step onLoadMore made, never going below 1: page 4 becomes 3, and page 1 stays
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
        personalModel.setDeletestore_ListData(PreferenceUtils.getValue("token", ""), id);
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
