/*
 * Shows the logged-in user's name, avatar and four order-count badges, and opens other screens
 * when its rows are tapped. onCreateView inflates the layout, binds the views and creates a
 * PersonalModel wired to personalListener. Each onResume either asks the model for profile data,
 * when the "isLogined" preference is "true", or resets the header and badges. Replies reach
 * personalListener, which fills the views through loadingData only while they are still bound. The
 * host activity must implement OnFragmentInteractionListener, or onAttach throws.
 */
package com.eb.kitchen.controler.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.order.OrderActivity;
import com.eb.kitchen.controler.self.AddressManageActivity;
import com.eb.kitchen.controler.self.LoginActivity;
import com.eb.kitchen.controler.self.MyCollectActivity;
import com.eb.kitchen.controler.self.MyWalletActivity;
import com.eb.kitchen.controler.self.UserInfoActivity;
import com.eb.kitchen.controler.setting.SettingActivity;
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.bean.PersonalBean;
import com.eb.kitchen.model.personal.PersonalListener;
import com.eb.kitchen.model.personal.PersonalModel;
import com.eb.kitchen.utils.PreferenceUtils;
import com.eb.kitchen.view.RoundImageView;
import com.squareup.picasso.Picasso;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link SelfFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link SelfFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SelfFragment extends Fragment {
    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and set to null by unbind
     * in onDestroyView. They are valid only between those two calls.
     */
    @Bind(R.id.img_tile)
    RoundImageView imgTile;
    @Bind(R.id.text_phone)
    TextView textPhone;
    @Bind(R.id.text_order_more)
    TextView textOrderMore;
    @Bind(R.id.layout_pay)
    LinearLayout layoutPay;
    @Bind(R.id.layout_send)
    LinearLayout layoutSend;
    @Bind(R.id.layout_access)
    LinearLayout layoutAccess;
    @Bind(R.id.layout_finish)
    LinearLayout layoutFinish;
    @Bind(R.id.layout_balance)
    LinearLayout layoutBalance;
    @Bind(R.id.layout_collect)
    LinearLayout layoutCollect;
    @Bind(R.id.layout_address)
    LinearLayout layoutAddress;
    @Bind(R.id.layout_setting)
    LinearLayout layoutSetting;
    @Bind(R.id.text_pay_num)
    TextView textPayNum;
    @Bind(R.id.text_send_num)
    TextView textSendNum;
    @Bind(R.id.text_access_num)
    TextView textAccessNum;
    @Bind(R.id.text_finish_num)
    TextView textFinishNum;
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Holds the host activity from onAttach until onDetach; it is null outside that span.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Replaced with a new instance on every onCreateView, so onResume always talks to the model
     * made for the current views.
     */
    PersonalModel personalModel;

    /**
     * A successful profile response fills the header and the order badges, unless the views were
     * unbound (onDestroyView) before it came; an error goes no further than the base listener.
     */
    PersonalListener personalListener = new PersonalListener(){
        @Override
        public void returnPersonalResult(PersonalBean personalBean) {
            super.returnPersonalResult(personalBean);
            // textPhone stands for all the bound views because bind and unbind set every field
            // together.
            if (textPhone != null) {
                loadingData(personalBean);
            }
        }

        @Override
        public void returnErrorResult(String resultMsg, int resultCode) {
            super.returnErrorResult(resultMsg, resultCode);
        }
    };

    /**
     * The framework recreates fragments through this no-argument constructor, so any setup values
     * must go through setArguments, as newInstance does.
     */
    public SelfFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SelfFragment.
     */
    public static SelfFragment newInstance(String param1, String param2) {
        SelfFragment fragment = new SelfFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Arguments set here survive the fragment being recreated, unlike values passed to a
        // constructor.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the plain constructor, so both
        // params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_self, container, false);
        // Binding must come before any code that touches the view fields, including the onResume
        // that follows.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    /**
     * Registers the listener on the fresh model so the result of a later getPersonalData call
     * comes back to this fragment.
     */
    private void initData(){
        personalModel = new PersonalModel();
        personalModel.setPersonalListener(personalListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing key defaults to "false". Only the exact string "true" counts as logged in
        // here.
        if(PreferenceUtils.getValue("isLogined", "false").equals("true")){
            // The profile comes back through personalListener, not as a return value.
            personalModel.getPersonalData();
        }else{
            // Logged out, for example by Settings: the header and badges as the layout gives them.
            textPhone.setText("登录/注册");
            imgTile.setImageResource(R.mipmap.ic_launcher);
            // Each badge gets the same look that loadingData gives a zero count.
            for (TextView badge : new TextView[]{textPayNum, textSendNum, textAccessNum, textFinishNum}) {
                badge.setBackgroundResource(R.drawable.text_ffffff_bg);
                badge.setText("");
            }
        }
    }

    /**
     * personalBean.getData() must be non-null, since every line below calls it.
     */
    private void loadingData(PersonalBean personalBean){
        textPhone.setText(personalBean.getData().getUsername());
        // An empty avatar path skips the load and leaves whatever image is already showing. The
        // avatar value is a path that is appended to BaseApi.BaseUrl.
        if(!TextUtils.isEmpty(personalBean.getData().getAvatars())){
            Picasso.with(getActivity()).load(BaseApi.BaseUrl + personalBean.getData().getAvatars()).into(imgTile);
        }
        // A positive count gets the highlighted background and the number; zero or less gets the
        // white background and no number. For example, order1 = 3 shows "3" on a highlighted pay
        // badge.
        if(personalBean.getData().getOrder1() > 0){
            textPayNum.setBackgroundResource(R.drawable.text_ffcf33_bg);
            textPayNum.setText(String.valueOf(personalBean.getData().getOrder1()));
        }else{
            textPayNum.setBackgroundResource(R.drawable.text_ffffff_bg);
            textPayNum.setText("");
        }
        if(personalBean.getData().getOrder2() > 0){
            textSendNum.setBackgroundResource(R.drawable.text_ffcf33_bg);
            textSendNum.setText(String.valueOf(personalBean.getData().getOrder2()));
        }else{
            textSendNum.setBackgroundResource(R.drawable.text_ffffff_bg);
            textSendNum.setText("");
        }
        if(personalBean.getData().getOrder3() > 0){
            textAccessNum.setBackgroundResource(R.drawable.text_ffcf33_bg);
            textAccessNum.setText(String.valueOf(personalBean.getData().getOrder3()));
        }else{
            textAccessNum.setBackgroundResource(R.drawable.text_ffffff_bg);
            textAccessNum.setText("");
        }
        // The finished badge shows getOrder5.
        if(personalBean.getData().getOrder5() > 0){
            textFinishNum.setBackgroundResource(R.drawable.text_ffcf33_bg);
            textFinishNum.setText(String.valueOf(personalBean.getData().getOrder5()));
        }else{
            textFinishNum.setBackgroundResource(R.drawable.text_ffffff_bg);
            textFinishNum.setText("");
        }
    }

    /**
     * Does nothing while the fragment is detached, because mListener is null then.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host context that lacks the interface makes attach fail with a RuntimeException
        // whose message names the context.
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
        // Clearing the field keeps a detached fragment from holding on to its former activity.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the views are unbound, a profile reply that arrives later is skipped by the null
        // check in personalListener.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.img_tile, R.id.layout_address, R.id.text_order_more, R.id.layout_pay, R.id.layout_send, R.id.layout_access, R.id.layout_finish, R.id.layout_balance, R.id.layout_collect, R.id.layout_setting})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_tile:
                // Only "false", or a missing key, opens LoginActivity. Any other stored value
                // opens UserInfoActivity.
                if(PreferenceUtils.getValue("isLogined", "false").equals("false")){
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else{
                    intent = new Intent(getActivity(), UserInfoActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.layout_address:   //收货地址

                intent = new Intent(getActivity(), AddressManageActivity.class);
                startActivity(intent);
                break;
            // No "state" extra is added here, so OrderActivity receives none.
            case R.id.text_order_more:  //全部订单
                intent = new Intent(getActivity(), OrderActivity.class);
                startActivity(intent);
                break;
            // The four status rows pass "state" values 1 to 4 in order: pay, send, access, finish.
            case R.id.layout_pay:   //待付款
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("state", 1);
                startActivity(intent);
                break;
            case R.id.layout_send:  //待配送
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("state", 2);
                startActivity(intent);
                break;
            case R.id.layout_access:    //待收货
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("state", 3);
                startActivity(intent);
                break;
            case R.id.layout_finish:    //已完成
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("state", 4);
                startActivity(intent);
                break;
            case R.id.layout_balance:   //我的钱包
                intent = new Intent(getActivity(), MyWalletActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_collect:   //我的收藏
                intent = new Intent(getActivity(), MyCollectActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_setting:   //设置
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the Uri given to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }
}
