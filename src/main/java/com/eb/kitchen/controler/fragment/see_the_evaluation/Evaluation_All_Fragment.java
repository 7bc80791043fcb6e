package com.eb.kitchen.controler.fragment.see_the_evaluation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.adapter.Evaluation_ListAdapter;
import com.eb.kitchen.model.bean.Evaluation_List_bean;
import com.eb.kitchen.model.bean.Server_List_bean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the evaluations of one goods item with filter code "0". Pages are loaded one at a time
 * through load-more, and page counts from 1.
 */
public class Evaluation_All_Fragment extends Fragment implements Evaluation_ListAdapter.ItemOnClickCallback {
    @Bind(R.id.xrecyclerview)
    XRecyclerView recyclerview;
    private int index;
    private Evaluation_ListAdapter mEvaluation_ListAdapter;
    private View view;
    private PersonalModel personalModel;
    private String goods_id;
    List<Evaluation_List_bean.DataBean> mListBean = null;
    int page=1;


    @Override
    public void onViewClick(int index, String id) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept, so setup and the first request run only on the first call.
        // Later calls return the same view.
        if (view == null) {
            view = inflater.inflate(R.layout.main_collect_server_fragment, container ,false);
            ButterKnife.bind(this, view);
            if (this.getArguments() != null) {
                // Without arguments, goods_id stays null and is sent as it is.
                goods_id = this.getArguments().getString("goods_id");
            }
            mListBean = new ArrayList<>();

            personalModel = new PersonalModel();
            // Requests page 1. Its answer arrives through mpersonalModel_Listener, which is
            // attached on the next line.
            personalModel.evaluation_ListData(goods_id, "0",String.valueOf(page));
            personalModel.setPersonalListener(mpersonalModel_Listener);
            mEvaluation_ListAdapter = new Evaluation_ListAdapter(getActivity());
            mEvaluation_ListAdapter.setItemOnClickCallback(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerview.setLoadingMoreEnabled(true);
            recyclerview.setPullRefreshEnabled(false);
            recyclerview.setLoadingListener(loadingListener);
            recyclerview.setLaodingMoreProgressStyle(5);
            recyclerview.setRefreshProgressStyle(17);
            recyclerview.setLayoutManager(linearLayoutManager);
            recyclerview.setAdapter(mEvaluation_ListAdapter);
        }
        // the cached view is reused, so rebind after onDestroyView unbound it
        ButterKnife.bind(this, view);
        return view;
    }

    PersonalListener mpersonalModel_Listener = new PersonalListener() {
        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
        if(page==1)
        {


        }
        loadDataFaile();
        }
        @Override
        public void returnServer_ListBeanResult(Server_List_bean mServer_listBean) {
            super.returnServer_ListBeanResult(mServer_listBean);

        }

        @Override
        public void returnmEvaluation_List_beanResult(Evaluation_List_bean mEvaluation_list_bean) {
            super.returnmEvaluation_List_beanResult(mEvaluation_list_bean);
            // Page 1 replaces the list with the server's data. Later pages append to it, so the
            // adapter always holds one growing list.
            if(page==1) {
               Log.e("sdfa", "sadfsadfsfas");
                mListBean = mEvaluation_list_bean.getData();
                mEvaluation_ListAdapter.setEvaluation_List_bean(mListBean);
                mEvaluation_ListAdapter.notifyDataSetChanged();
            }
            else {

                // Only load-more answers end the footer spinner.
                loadDataSuccess();
                for (Evaluation_List_bean.DataBean dataBean : mEvaluation_list_bean.getData()) {
                    mListBean.add(dataBean);
                }
                mEvaluation_ListAdapter.setEvaluation_List_bean(mListBean);
                mEvaluation_ListAdapter.notifyDataSetChanged();
            }
        }
    };
    XRecyclerView.LoadingListener loadingListener=new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Pull refresh is disabled, so this only resets the counter and requests nothing.
            page = 1;

        }

        @Override
        public void onLoadMore() {
            // Incremented before the request so the answer takes the append branch.
            page++;
            personalModel.evaluation_ListData(goods_id, "0",String.valueOf(page));

        }
    };

    /**
     * 加载失败，恢复状态
     */
    public void loadDataFaile() {
        // Rolls back a failed page so the next load-more asks for it again. For example, page 3
        // fails, page becomes 2, and the next scroll requests 3 again. Page never drops below 1.
        // A reply may come after onDestroyView unbound the list.
        if (recyclerview != null) {
            recyclerview.loadMoreComplete();
        }
        if (page > 1) {
            page--;
        } else {
            page = 1;
        }
    }

    /**
     * 加载成功
     */
    public void loadDataSuccess() {
        if (recyclerview != null) {
            recyclerview.loadMoreComplete();
        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A page still on its way can't end the load-more of the unbound list, so it ends here:
        // the kept list asks for more again when it is shown again.
        recyclerview.loadMoreComplete();
        // Through the generated binder, this sets recyclerview to null.
        ButterKnife.unbind(this);
    }
}
