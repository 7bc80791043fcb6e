/*
 * Shows a product's reviews as a paged list that can be filtered by a state code and is loaded
 * through PersonalModel. initData reads the goods id from the intent, builds the list and requests
 * page 1. Results arrive in the PersonalListener callbacks, which replace the list on page 1 and
 * append on later pages. Choosing a filter resets page to 1, swaps a new XRecyclerView and adapter
 * into layoutMain, and requests again. Scrolling to the end asks for the next page, so page, state
 * and mListBean are shared by the click handlers, the callbacks and the loading listener.
 */
package com.eb.kitchen.controler.goods;

import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.BaseActivity;
import com.eb.kitchen.controler.adapter.Evaluation_ListAdapter;
import com.eb.kitchen.model.bean.Evaluation_List_bean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.ToastUtils;
import com.eb.kitchen.view.MyStaggerGrildLayoutManger;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价Activity
 */

public class GoodComment_recycle_Activity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.radio_all)
    RadioButton radioAll;
    @Bind(R.id.radio_picture)
    RadioButton radioPicture;
    @Bind(R.id.radio_good)
    RadioButton radioGood;
    @Bind(R.id.radio_negative)
    RadioButton radioNegative;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.layout_main)
    LinearLayout layoutMain;

    /**
     * One-based page number sent with every request; callbacks read it to decide between replacing
     * and appending.
     */
    int page = 1;
    List<Evaluation_List_bean.DataBean> mListBean = null;
    private Evaluation_ListAdapter mEvaluation_ListAdapter;
    private PersonalModel personalModel;
    private String goods_id;
    /**
     * Filter code sent to the model. Radio ids map to codes: all "0", negative "1", picture "2",
     * good "3".
     */
    private String state = "0";
    /**
     * Code of the filter last loaded through onClick; it starts at "0" to match the initial
     * all-reviews load.
     */
    private String state_click = "0";

    /**
     * Replaced by a new instance each time initRecelyView runs, so this always points at the list
     * currently in layoutMain.
     */
    XRecyclerView recyclerview;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case resets to page 1 with its own state code, rebuilds the list view and requests
        // the first page.
        switch (checkedId) {
            case R.id.radio_all:
                page = 1;
                state = "0";
                layoutMain.removeView(recyclerview);
                initRecelyView();
                loadingDialog.show();
                personalModel.evaluation_ListData(goods_id, state, String.valueOf(page));
                ToastUtils.show(state);
                break;
            case R.id.radio_picture:
                page = 1;
                state = "2";
                layoutMain.removeView(recyclerview);
                initRecelyView();
                loadingDialog.show();
                personalModel.evaluation_ListData(goods_id, state, String.valueOf(page));
                ToastUtils.show(state);
                break;
            case R.id.radio_good:
                page = 1;
                state = "3";
                layoutMain.removeView(recyclerview);
                initRecelyView();
                loadingDialog.show();
                personalModel.evaluation_ListData(goods_id, state, String.valueOf(page));
                ToastUtils.show(state);
                break;
            case R.id.radio_negative:
                page = 1;
                state = "1";
                layoutMain.removeView(recyclerview);
                initRecelyView();
                loadingDialog.show();
                personalModel.evaluation_ListData(goods_id, state, String.valueOf(page));
                ToastUtils.show(state);
                break;
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_good_comment_recycle);
    }

    /**
     * Receives the model's results; it is registered in initData.
     */
    PersonalListener mpersonalModel_Listener = new PersonalListener() {

        @Override
        public void returnErrorResult(String msg, int code) {
            super.returnErrorResult(msg, code);
            loadingDialog.dismiss();
            // On a failed first-page load the shown list is emptied, so reviews from a previous
            // filter do not stay on screen.
            if (page == 1) {
                mListBean.clear();
                mEvaluation_ListAdapter.setEvaluation_List_bean(mListBean);
                mEvaluation_ListAdapter.notifyDataSetChanged();
            }
            loadDataFaile();
        }

        @Override
        public void returnmEvaluation_List_beanResult(Evaluation_List_bean mEvaluation_list_bean) {
            super.returnmEvaluation_List_beanResult(mEvaluation_list_bean);
            loadingDialog.dismiss();
            // A first page replaces mListBean with the response list rather than copying into it;
            // later pages append into that same list.
            if (page == 1) {
                Log.e("sdfa", "sadfsadfsfas");
                mListBean = mEvaluation_list_bean.getData();
                mEvaluation_ListAdapter.setEvaluation_List_bean(mListBean);
                mEvaluation_ListAdapter.notifyDataSetChanged();
            } else {
                loadDataSuccess();
                for (Evaluation_List_bean.DataBean dataBean : mEvaluation_list_bean.getData()) {
                    mListBean.add(dataBean);
                }
                mEvaluation_ListAdapter.setEvaluation_List_bean(mListBean);
                mEvaluation_ListAdapter.notifyDataSetChanged();
            }
        }


    };
    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {

        @Override
        public void onRefresh() {
            // Only resets the counter; no request is sent here.
            page = 1;
        }

        @Override
        public void onLoadMore() {
            // Advances before requesting. For example, with page at 2 this asks for page 3, and a
            // failure steps it back through loadDataFaile.
            page++;
            personalModel.evaluation_ListData(goods_id, state, String.valueOf(page));
        }

    };

    @Override
    protected void initData() {
        textTile.setText("商品评价");
        // The goods id comes from the starting intent's "good_id" extra and is sent with every
        // request.
        goods_id = getIntent().getStringExtra("good_id");
        initRecelyView();
        // Marks the all-reviews filter as selected, matching the initial state "0".
        radioAll.setChecked(true);
        // The list must exist before any callback runs, because the first-page error path clears
        // it.
        mListBean = new ArrayList<>();
        personalModel = new PersonalModel();
        // Requests page 1 of all reviews with the default state and page values.
        personalModel.evaluation_ListData(goods_id, state, String.valueOf(page));
        personalModel.setPersonalListener(mpersonalModel_Listener);

    }

    /**
     * Builds a fresh list view and adapter and adds it to layoutMain; callers remove the previous
     * view first so only one list is shown.
     */
    private void initRecelyView() {
        recyclerview = new XRecyclerView(this);
        mEvaluation_ListAdapter = new Evaluation_ListAdapter(this);

        // one span, vertical orientation
        MyStaggerGrildLayoutManger myStaggerGrildLayoutManger = new MyStaggerGrildLayoutManger(this, 1, StaggeredGridLayoutManager.VERTICAL);
        myStaggerGrildLayoutManger.setScrolled(true);
        // Load-more is enabled and pull-to-refresh disabled, so paging happens only by scrolling
        // to the bottom.
        recyclerview.setLoadingMoreEnabled(true);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLayoutManager(myStaggerGrildLayoutManger);
        recyclerview.setLoadingListener(loadingListener);
        recyclerview.setAdapter(mEvaluation_ListAdapter);
        layoutMain.addView(recyclerview);
    }


    @OnClick({R.id.img_return, R.id.radio_all, R.id.radio_picture, R.id.radio_good, R.id.radio_negative})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.radio_all:
                state = "0";
                // Reloads only when the chosen filter differs from the last loaded one. With
                // state_click "0", tapping picture sets state "2", reloads and stores "2"; tapping
                // it again finds the codes equal and does nothing.
                if (!state.equals(state_click)) {
                    page = 1;
                    layoutMain.removeView(recyclerview);
                    initRecelyView();
                    loadingDialog.show();
                    personalModel.evaluation_ListData(goods_id, state, String.valueOf(page));
                    state_click = state;
                }

                break;
            case R.id.radio_picture:
                state = "2";
                if (!state.equals(state_click)) {
                    page = 1;
                    layoutMain.removeView(recyclerview);
                    initRecelyView();
                    loadingDialog.show();
                    personalModel.evaluation_ListData(goods_id, state, String.valueOf(page));
                    state_click = state;
                }
                break;
            case R.id.radio_good:
                state = "3";
                if (!state.equals(state_click)) {
                    page = 1;
                    layoutMain.removeView(recyclerview);
                    initRecelyView();
                    loadingDialog.show();
                    personalModel.evaluation_ListData(goods_id, state, String.valueOf(page));
                    state_click = state;
                }
                break;
            case R.id.radio_negative:
                state = "1";
                if (!state.equals(state_click)) {
                    page = 1;
                    layoutMain.removeView(recyclerview);
                    initRecelyView();
                    loadingDialog.show();
                    personalModel.evaluation_ListData(goods_id, state, String.valueOf(page));
                    state_click = state;
                }
                break;
        }
    }

    /**
     * Ends the load-more spinner and undoes the page advance from onLoadMore. For example, a
     * failed page 3 returns page to 2, so the next scroll asks for 3 again; page never drops below
     * 1.
     */
    public void loadDataFaile() {
        recyclerview.loadMoreComplete();
        if (page > 1)
            page--;
        else
            page = 1;
    }

    public void loadDataSuccess() {
        recyclerview.loadMoreComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields when the activity is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, and the fields are used from initData on.
        ButterKnife.bind(this);
    }
}
