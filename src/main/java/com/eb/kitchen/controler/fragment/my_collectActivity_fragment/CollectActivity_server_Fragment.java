/*
 * Shows the user's collected services as a paged list and lets a row be deleted through the
 * server. onCreateView builds the view once, requests page 1 from PersonalModel and registers
 * mpersonalModel_Listener, which gets every reply. A list page replaces the rows when page is 1
 * and is appended otherwise, and a delete reply removes the oldest entry in deleting. Scrolling to
 * the end raises page and asks for the next page, and a failed load steps page back. Rows, page
 * and pending deletes are fields that outlast the view, because the inflated view is kept and
 * reused.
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
import com.eb.kitchen.controler.adapter.Server_ListAdapter;
import com.eb.kitchen.model.bean.DeleteStore_bean;
import com.eb.kitchen.model.bean.Server_List_bean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.PreferenceUtils;
import com.eb.kitchen.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：收藏的服务fragment
 */
public class CollectActivity_server_Fragment  extends Fragment implements Server_ListAdapter.ItemOnClickCallback {
    /**
     * Inflated once and kept after onDestroyView, so a later onCreateView returns the same tree
     * with its adapter and rows.
     */
    View view;
    @Bind(R.id.xrecyclerview)
    XRecyclerView recyclerview;

    private Server_ListAdapter mServer_ListAdapter;
    /**
     * Rows shown by the adapter and indexed by onViewClick. A page-1 reply replaces this list with
     * the reply's own list, and later pages are added to it in place.
     */
    List<Server_List_bean.DataBean.ListBean> mListBean = null;
    /**
     * Created with the view; its one listener receives list, delete and error replies alike.
     */
    private PersonalModel personalModel;
    /**
     * Last page requested, starting at 1; onLoadMore raises it before asking, and loadDataFaile
     * lowers it again when the request fails.
     */
    int page = 1;
    /**
     * Items whose delete request is pending, in the order they were tapped.
     */
    private List<Server_List_bean.DataBean.ListBean> deleting = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and wires everything, so page 1 is requested once per
        // fragment instance; later calls reuse the cached view.
        if(view==null){
            view=inflater.inflate(R.layout.main_collect_server_fragment,container,false);
            ButterKnife.bind(this,view);
            mListBean = new ArrayList<>();
            personalModel = new PersonalModel();
            personalModel.setserver_ListData(PreferenceUtils.getValue("token",""), String.valueOf(page));
            personalModel.setPersonalListener(mpersonalModel_Listener);
            mServer_ListAdapter = new Server_ListAdapter(getActivity());
            mServer_ListAdapter.setItemOnClickCallback(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
            // Paging works only through load-more, because pull-to-refresh is switched off here.
            recyclerview.setLoadingMoreEnabled(true);
            recyclerview.setPullRefreshEnabled(false);
            recyclerview.setLoadingListener(loadingListener);
            recyclerview.setLaodingMoreProgressStyle(5);
            recyclerview.setRefreshProgressStyle(17);
            recyclerview.setLayoutManager(linearLayoutManager);
            recyclerview.setAdapter(mServer_ListAdapter);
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
        public void returnServer_ListBeanResult(Server_List_bean mServer_listBean) {
            super.returnServer_ListBeanResult(mServer_listBean);
            // Example: page 1 brings 10 rows, which become mListBean itself; page 2 brings 10
            // more, which are appended, so the adapter then shows 20. Only the later-page branch
            // ends the load-more spinner.
            if (page == 1) {
                Log.e("sdfa", "sadfsadfsfas");
                mListBean = mServer_listBean.getData().getList();
                mServer_ListAdapter.setServer_List_bean(mListBean);
                mServer_ListAdapter.notifyDataSetChanged();
            } else {
                loadDataSuccess();
                for (Server_List_bean.DataBean.ListBean ServerListBean : mServer_listBean.getData().getList()) {
                    mListBean.add(ServerListBean);
                }
                mServer_ListAdapter.setServer_List_bean(mListBean);
                mServer_ListAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void returnDeleteStore_beanResult(DeleteStore_bean mDeleteStore) {
            super.returnDeleteStore_beanResult(mDeleteStore);
            // The reply does not name its item: it is taken to confirm the oldest one still waiting.
            if (!deleting.isEmpty()) {
                // List.remove(Object) drops the first row equal to the recorded item; if there is
                // none, nothing changes, but the adapter is still refreshed and the message is
                // still shown.
                mListBean.remove(deleting.remove(0));
            }
            mServer_ListAdapter.notifyDataSetChanged();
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
            // Example: after page 1, reaching the end sets page to 2 and asks for "2"; if that
            // fails, loadDataFaile brings page back to 1, so the next scroll asks for "2" again.
            page++;
            personalModel.setserver_ListData(PreferenceUtils.getValue("token",""),String.valueOf(page));
        }
    };

    /**
     * Ends the spinner and undoes the step onLoadMore made, never going below 1: page 3 becomes 2,
     * and page 1 stays 1.
     */
    public void loadDataFaile() {
        recyclerview.loadMoreComplete();
        if (page > 1) {
            page--;
        } else {
            page = 1;
        }
    }

    public void loadDataSuccess() {
        recyclerview.loadMoreComplete();
    }

    /**
     * index is a position in mListBean as the adapter reports it; id is passed unchanged to the
     * delete request. The row stays on screen until the delete reply arrives.
     */
    @Override
    public void onViewClick(int index, String id) {
        // Kept for returnDeleteStore_beanResult, which removes this item once the server answers.
        deleting.add(mListBean.get(index));
        personalModel.setDeleteServer_ListData(PreferenceUtils.getValue("token", ""), id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only recyclerview is cleared; the cached view, rows, page and model stay for the next
        // onCreateView.
        ButterKnife.unbind(this);
    }
}
