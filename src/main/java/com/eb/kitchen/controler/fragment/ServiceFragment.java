/*
 * Service tab fragment: after its view is bound it shows a loading dialog and asks ServiceModel
 * for the service categories, and serviceListener receives the reply. A successful reply's data
 * list is handed to ServerAdapter through setDataBeanList; an error only closes the dialog and
 * leaves the list as it was. The host activity must implement OnFragmentInteractionListener, or
 * attaching throws.
 */
package com.eb.kitchen.controler.fragment;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.adapter.ServerAdapter;
import com.eb.kitchen.model.bean.ServiceBean;
import com.eb.kitchen.model.service.ServiceListener;
import com.eb.kitchen.model.service.ServiceModel;
import com.eb.kitchen.view.LoadingDialog;

/**
 * 服务：按服务分类列出子分类，点击子分类进入服务列表（ServerAdapter中跳转）
 */
public class ServiceFragment extends Fragment {
    @Bind(R.id.list_view)
    RecyclerView listView;

    Dialog loadingDialog;
    ServiceModel serviceModel;
    ServerAdapter serverAdapter;

    private OnFragmentInteractionListener mListener;

    public ServiceFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service, container, false);
        ButterKnife.bind(this, view);
        // initData uses listView, so it runs only after ButterKnife.bind.
        initData();
        return view;
    }

    private void initData() {
        loadingDialog = LoadingDialog.createLoadingDialog(getActivity(), "");
        // Created with no data; its rows come later from setDataBeanList.
        serverAdapter = new ServerAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(linearLayoutManager);
        listView.setAdapter(serverAdapter);
        serviceModel = new ServiceModel();
        // The listener is registered before getServiceData sends the request.
        serviceModel.setServiceListener(serviceListener);
        loadingDialog.show();
        serviceModel.getServiceData();
    }

    /**
     * Field initializer, so the listener exists before initData hands it to the model.
     */
    ServiceListener serviceListener = new ServiceListener() {
        @Override
        public void returnErrorResult(String error, int tag) {
            super.returnErrorResult(error, tag);
            loadingDialog.dismiss();
        }

        @Override
        public void returnServiceBeanResult(ServiceBean serviceBean) {
            super.returnServiceBeanResult(serviceBean);
            loadingDialog.dismiss();
            // The reply's data list is passed on as it is; the fragment keeps no copy of its own.
            serverAdapter.setDataBeanList(serviceBean.getData());
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface makes attaching throw RuntimeException.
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
        // Dropped on detach so the fragment holds no reference to an activity it has left.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets listView back to null through the binder's unbind once the view is destroyed.
        ButterKnife.unbind(this);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
