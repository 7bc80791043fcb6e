/*
 * Shows product categories as two lists: the left list holds top-level categories with one row
 * marked through isSelceted, and the right list holds the sub-categories of the marked row.
 * initData sets up both lists, shows the loading dialog and requests the left data. The left reply
 * marks the row whose id matches the host intent's "isSelected" extra, or else the first row, and
 * requests that row's right data. Tapping a left row moves the mark and requests again. Tapping a
 * sub-category opens SortListActivity with its id as "pid", and tapping the search field opens
 * SearchActivity.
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
import com.eb.kitchen.controler.adapter.SortListLeftAdapter;
import com.eb.kitchen.controler.adapter.SortListRightAdapter;
import com.eb.kitchen.controler.search.SearchActivity;
import com.eb.kitchen.controler.sort.SortListActivity;
import com.eb.kitchen.model.bean.IsCheckedBean;
import com.eb.kitchen.model.bean.SortLeftBean;
import com.eb.kitchen.model.bean.SortRightBean;
import com.eb.kitchen.model.sort.SortListener;
import com.eb.kitchen.model.sort.SortModel;
import com.eb.kitchen.view.LoadingDialog;
import com.eb.kitchen.view.MyStaggerGrildLayoutManger;

import java.util.ArrayList;
import java.util.List;

public class SortFragment extends Fragment{
    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @Bind(R.id.edit_search)
    EditText editSearch;
    @Bind(R.id.list_left)
    RecyclerView listLeft;
    @Bind(R.id.list_right)
    RecyclerView listRight;

    Dialog loadingDialog;
    private String mParam1;
    private String mParam2;
    SortModel sortModel;
    SortListLeftAdapter sortListLeftAdapter;
    SortListRightAdapter sortListRightAdapter;
    /**
     * sDataBeanList and isSelceted are index-aligned and both handed to the left adapter, so they
     * are refilled in place rather than replaced.
     */
    List<SortLeftBean.DataBean> sDataBeanList = new ArrayList<>();
    /**
     * Each entry carries a getSubCategory list. The right adapter reports clicks as an index into
     * this list plus an index into that entry's sub-categories.
     */
    List<SortRightBean.DataBean> subCategoryBeanList = new ArrayList<>();
    List<IsCheckedBean> isSelceted = new ArrayList<>();

    private OnFragmentInteractionListener mListener;

    public SortFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SortFragment.
     */
    public static SortFragment newInstance(String param1, String param2) {
        SortFragment fragment = new SortFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sort, container, false);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        loadingDialog = LoadingDialog.createLoadingDialog(getActivity(),"");
        sortListLeftAdapter = new SortListLeftAdapter(getActivity(),sDataBeanList,isSelceted);
        sortListLeftAdapter.setOnClickItemListener(onClickItemListener);
        LinearLayoutManager linearLayoutManager  =new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listLeft.setLayoutManager(linearLayoutManager);
        listLeft.setAdapter(sortListLeftAdapter);

        sortListRightAdapter = new SortListRightAdapter(getActivity(),subCategoryBeanList);
        sortListRightAdapter.setOnClickItemListener(onRightClickItemListener);
        MyStaggerGrildLayoutManger myStaggerGrildLayoutManger = new MyStaggerGrildLayoutManger(getActivity(),1,LinearLayoutManager.VERTICAL);
        myStaggerGrildLayoutManger.setScrolled(true);
        listRight.setLayoutManager(myStaggerGrildLayoutManger);
        listRight.setAdapter(sortListRightAdapter);
        sortModel = new SortModel();
        sortModel.setSortListener(sortListener);
        // The dialog stays up through the left request. It is dismissed when the right data, an
        // empty left list or an error arrives.
        loadingDialog.show();
        sortModel.getSortLeftData();

        //跳转搜索界面
        editSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent);
            }
        });
    }

    //接口回调
    SortListLeftAdapter.OnClickItemListener onClickItemListener = new SortListLeftAdapter.OnClickItemListener() {
        @Override
        public void onItem(int position) {
            // Marks only the tapped row: with four rows and position 2, the states become false,
            // false, true, false.
            for (int i = 0; i < isSelceted.size(); i++) {
                if (i == position){
                    isSelceted.get(i).setChecked(true);
                }else {
                    isSelceted.get(i).setChecked(false);
                }
            }
            sortListLeftAdapter.notifyDataSetChanged();
            // No loading dialog is shown for this request. The tapped row's id, as a string, is
            // the key for the right data.
            sortModel.getSortRightData(String.valueOf(sDataBeanList.get(position).getId()));
        }
    };


    SortListRightAdapter.OnClickItemListener onRightClickItemListener = new SortListRightAdapter.OnClickItemListener() {
        @Override
        public void onClickGood(int parentPosition, int position) {
            Intent intent = new Intent(getActivity(), SortListActivity.class);
            // pid is the id of the tapped sub-category, found through parentPosition in
            // subCategoryBeanList and position in that entry's sub-category list.
            intent.putExtra("pid",String.valueOf(subCategoryBeanList.get(parentPosition).getSubCategory().get(position).getId()));
            startActivity(intent);
        }
    };


    /**
     * 接口回调方法
     */
    SortListener sortListener = new SortListener(){

        @Override
        public void returnErrorResult(String error, int code) {
            // An error from either request closes the dialog and leaves both lists as they were.
            super.returnErrorResult(error, code);
            loadingDialog.dismiss();
        }

        @Override
        public void returnSortLeftBeanResult(SortLeftBean sortBeanResult) {
            super.returnSortLeftBeanResult(sortBeanResult);
            // Both lists are emptied before refilling. New rows are appended only after the right
            // request has been sent, and the adapter is notified last.
            sDataBeanList.clear();
            isSelceted.clear();
            // selectedIndex stays 0 in two cases: when no id matches the host activity's "isSelected"
            // intent extra (default 0), and when the match is the first row. Either way the first
            // category is checked and its sub-categories are loaded.
            int selectedIndex = 0;
            for(int i = 0;i<sortBeanResult.getData().size();i++){
                IsCheckedBean isCheckedBean = new IsCheckedBean();
                // Every row whose id equals the extra is checked; if several match, selectedIndex
                // keeps the last one.
                if (sortBeanResult.getData().get(i).getId() == getActivity().getIntent().getIntExtra("isSelected",0)){
                    selectedIndex = i;
                    isCheckedBean.setChecked(true);
                }else{
                    isCheckedBean.setChecked(false);
                }
                isSelceted.add(isCheckedBean);
            }
            // An empty result sends no right request, so it closes the dialog itself.
            if (selectedIndex == 0 && isSelceted.size()>0){
                // Checks the first row even when no id matched, so one row is marked whenever data
                // is present.
                isSelceted.get(0).setChecked(true);
                sortModel.getSortRightData(String.valueOf(sortBeanResult.getData().get(0).getId()));
            }else if (isSelceted.size()>0) {
                sortModel.getSortRightData(String.valueOf(sortBeanResult.getData().get(selectedIndex).getId()));
            }else {
                loadingDialog.dismiss();
            }
            sDataBeanList.addAll(sortBeanResult.getData());
            sortListLeftAdapter.notifyDataSetChanged();
        }

        @Override
        public void returnSortRightBeanResult(SortRightBean sortRightBeanResult) {
            super.returnSortRightBeanResult(sortRightBeanResult);
            // The right reply ends the load begun in initData, so it closes the dialog and
            // replaces the sub-categories.
            loadingDialog.dismiss();
            subCategoryBeanList.clear();
            subCategoryBeanList.addAll(sortRightBeanResult.getData());
            sortListRightAdapter.notifyDataSetChanged();
        }
    };


    /**
     * Forwards a Uri to the host activity, if one is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentInteractionListener, or attaching throws a
        // RuntimeException.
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
        // Cleared so the fragment keeps no reference to an activity it has left.
        mListener = null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the three bound view fields to null; they stay null until onCreateView binds a new
        // view.
        ButterKnife.unbind(this);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @OnClick(R.id.edit_search)
    public void onClick() {

    }
}
