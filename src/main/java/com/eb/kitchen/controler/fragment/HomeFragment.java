/*
 * Home screen fragment: once its view is bound it shows a loading dialog and asks HomeModel for
 * the home data, which answers through homeListener. On success each of the four product groups in
 * the reply becomes a tile, empty ones skipped, and the tile list shared with HomeListAdapter is
 * rebuilt and refreshed. Tapping the search box opens SearchActivity. The host activity must
 * implement OnFragmentInteractionListener, or attaching throws.
 */
package com.eb.kitchen.controler.fragment;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.adapter.HomeListAdapter;
import com.eb.kitchen.controler.search.SearchActivity;
import com.eb.kitchen.model.bean.HomeBean;
import com.eb.kitchen.model.bean.HomeTileBean;
import com.eb.kitchen.model.home.HomeListener;
import com.eb.kitchen.model.home.HomeModel;
import com.eb.kitchen.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：搜索入口和四个商品分区（优惠、畅销、特价、新品），每个分区是一个两列商品网格
 */
public class HomeFragment extends Fragment {
    @Bind(R.id.edit_search)
    EditText editSearch;
    @Bind(R.id.list_view)
    RecyclerView listView;

    Dialog loadingDialog;
    HomeModel homeModel;
    HomeListAdapter homeListAdapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    List<HomeTileBean> homeTileBeans = new ArrayList<>();

    private OnFragmentInteractionListener mListener;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // Runs after binding because initData configures listView.
        initData();
        return view;
    }

    private void initData() {
        loadingDialog = LoadingDialog.createLoadingDialog(getActivity(), "");
        homeListAdapter = new HomeListAdapter(getActivity(), homeTileBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(linearLayoutManager);
        listView.setAdapter(homeListAdapter);
        homeModel = new HomeModel();
        // The listener is registered before getHomeData so the reply has a receiver.
        homeModel.setHomeListener(homeListener);
        loadingDialog.show();
        homeModel.getHomeData();
    }

    /**
     * Field initializer, so the listener exists before onCreateView hands it to the model.
     */
    HomeListener homeListener = new HomeListener() {
        @Override
        public void returnErrorResult(String msg, int id) {
            // Failure only closes the dialog; the tiles already shown stay as they were.
            super.returnErrorResult(msg, id);
            loadingDialog.dismiss();
        }

        @Override
        public void returnHomeBeanResult(HomeBean homeBean) {
            super.returnHomeBeanResult(homeBean);
            loadingDialog.dismiss();
            HomeBean.DataBean data = homeBean.getData();
            // Cleared on every reply so a repeat load does not duplicate tiles.
            homeTileBeans.clear();
            // 分区id 1-4 对应 HomeListAdapter 的标题；没有商品的分区不显示
            addTile(1, data.getPreferential());
            addTile(2, data.getHot());
            addTile(3, data.getSpecial());
            addTile(4, data.getNews());
            homeListAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Null is treated like an empty list. Example: if getHot returns an empty list, the tiles come
     * out with ids 1, 3 and 4, and only three sections are shown.
     */
    private void addTile(int id, List<HomeBean.DataBean.GoodBean> goods) {
        if (goods != null && goods.size() > 0) {
            HomeTileBean homeTileBean = new HomeTileBean();
            homeTileBean.setId(id);
            homeTileBean.setPreferential(goods);
            homeTileBeans.add(homeTileBean);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the interface throws RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null through the binder's unbind once the view is
        // gone.
        ButterKnife.unbind(this);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    //跳转搜索界面
    @OnClick(R.id.edit_search)
    public void onClick() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        getActivity().startActivity(intent);
    }
}
