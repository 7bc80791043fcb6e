/*
 * Shows one tab of goods evaluations as a paged XRecyclerView list fed by PersonalModel. The goods
 * id comes from the fragment arguments, and the first page is requested when the view is first
 * built. Each load-more raises page before asking for the next one. Replies arrive through
 * mpersonalModel_Listener: page 1 replaces the list, later pages are appended, and a failure rolls
 * page back. The page counter is shared by the loading listener, the reply callbacks and
 * loadDataFaile.
 */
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

public class Evaluation_negative_Fragment extends Fragment implements Evaluation_ListAdapter.ItemOnClickCallback{

    private View view;
    private int index;
        @Bind(R.id.xrecyclerview)
        XRecyclerView recyclerview;

    private PersonalModel personalModel;
    private Evaluation_ListAdapter mEvaluation_ListAdapter;
    /**
     * Starts null and is replaced by the first page's data list; later pages are added to that
     * same list.
     */
    List<Evaluation_List_bean.DataBean> mListBean = null;
    /**
     * 1-based number of the page last asked for; load-more moves it forward and a failed load
     * moves it back.
     */
    int page = 1;
    private String goods_id;;//商品id

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so the first request and adapter setup run once per fragment
        // instance, not each time the view is recreated.
        if(view==null) {
            view = inflater.inflate(R.layout.main_collect_server_fragment, container, false);
            ButterKnife.bind(this,view);
            if (getArguments() != null) {
                goods_id = getArguments().getString("goods_id");
            }
            mListBean = new ArrayList<>();
            personalModel = new PersonalModel();
            // Asks for page 1 with the goods id; the reply comes back through
            // mpersonalModel_Listener.
            personalModel.evaluation_ListData(goods_id, "1", String.valueOf(page));
            personalModel.setPersonalListener(mpersonalModel_Listener);
            mEvaluation_ListAdapter = new Evaluation_ListAdapter(getActivity());
            mEvaluation_ListAdapter.setItemOnClickCallback(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // Only load-more is turned on and pull-to-refresh stays off, so a pull gesture does
            // not reach onRefresh.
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
    PersonalListener mpersonalModel_Listener=new PersonalListener() {
        @Override
        public void returnErrorResult(String errorMsg, int errorCode) {
            super.returnErrorResult(errorMsg, errorCode);
            if(page == 1){
            }
            // Rolls page back so that the next load-more asks for the same page again.
            loadDataFaile();
        }

        @Override
        public void returnServer_ListBeanResult(Server_List_bean mServer_listBean) {
            super.returnServer_ListBeanResult(mServer_listBean);
        }

        @Override
        public void returnmEvaluation_List_beanResult(Evaluation_List_bean mEvaluation_list_bean) {
            super.returnmEvaluation_List_beanResult(mEvaluation_list_bean);
            // Page 1 swaps in the reply's list as it is and ends no load-more, since that request
            // came from onCreateView and not from a scroll.
            if(page==1){
                Log.e("sdfa","sadfsadfsfas");
                mListBean= mEvaluation_list_bean.getData();
                mEvaluation_ListAdapter.setEvaluation_List_bean(mListBean);
                mEvaluation_ListAdapter.notifyDataSetChanged();
            }else{
                // Ends the load-more indicator, then appends: if page 1 held 10 items and page 2
                // brings 10, the list grows to 20 and the adapter is handed the same list again.
                loadDataSuccess();
                for(Evaluation_List_bean.DataBean dataBean:mEvaluation_list_bean.getData()){
                    mListBean.add(dataBean);
                }
                mEvaluation_ListAdapter.setEvaluation_List_bean(mListBean);
                mEvaluation_ListAdapter.notifyDataSetChanged();
            }

        }
    };
    XRecyclerView.LoadingListener loadingListener =new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
        page = 1;
        }

        @Override
        public void onLoadMore() {
            // Raised before the call so the request matches it: page 1 becomes 2 and "2" is sent.
            page++;
            personalModel.evaluation_ListData(goods_id, "1", String.valueOf(page));
        }
    };

    @Override
    public void onViewClick(int index, String id) {

    }
    public void loadDataFaile() {
        // Example: a failed request for page 3 sets page back to 2, so the next scroll asks for 3
        // again; a failed page 1 stays at 1.
        if (this.page > 1) {
            this.page--;
            // A reply may come after onDestroyView unbound the list.
            if (this.recyclerview != null) {
                this.recyclerview.loadMoreComplete();
            }
        } else {
            this.page = 1;
        }

    }

    /**
     * Called by the reply handler only for pages after the first, to stop the load-more indicator.
     */
    public void loadDataSuccess() {
        if (this.recyclerview != null) {
            this.recyclerview.loadMoreComplete();
        }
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
