/*
 * Implements every PersonalInterface callback as a no-op, so it works as an adapter: a subclass
 * overrides just the results it handles. Any callback that is not overridden accepts its input and
 * discards it. That includes returnErrorResult, so failures pass silently unless a subclass
 * overrides it.
 */
package com.eb.kitchen.model.personal;

import com.eb.kitchen.model.bean.AddressAreaBean;
import com.eb.kitchen.model.bean.AddressListBean;
import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.DeleteStore_bean;
import com.eb.kitchen.model.bean.Evaluation_List_bean;
import com.eb.kitchen.model.bean.Feedback_type_bean;
import com.eb.kitchen.model.bean.Modify_Phone_bean;
import com.eb.kitchen.model.bean.PersonalBean;
import com.eb.kitchen.model.bean.Phone_bean;
import com.eb.kitchen.model.bean.RegistBean;
import com.eb.kitchen.model.bean.SearchStore_head_bean;
import com.eb.kitchen.model.bean.Search_bean;
import com.eb.kitchen.model.bean.ServerDetails_bean;
import com.eb.kitchen.model.bean.Server_Collect_bean;
import com.eb.kitchen.model.bean.Server_List_bean;
import com.eb.kitchen.model.bean.Server_other_list_Data_bean;
import com.eb.kitchen.model.bean.Shop_List_bean;
import com.eb.kitchen.model.bean.SortListBean;
import com.eb.kitchen.model.bean.Store_List_bean;
import com.eb.kitchen.model.bean.Third_party_login_bean;
import com.eb.kitchen.model.bean.User_coupon_List_bean;
import com.eb.kitchen.model.bean.Userinfo_Data_bean;
import com.eb.kitchen.model.bean.WechatLoginBean;
import com.eb.kitchen.model.bean.WechatUserBean;

/**
 * The class is concrete rather than abstract, so it can also be passed as-is where every result
 * should be ignored.
 */
public class PersonalListener implements PersonalInterface {
    /**
     * Empty by default, so a subclass that does not override this gets no notice when a request
     * fails.
     */
    @Override
    public void returnErrorResult(String error, int tag) {

    }

    /**
     * Left empty like the rest; override it for requests that answer with a CommonBean, and use
     * the tag to tell those requests apart.
     */
    @Override
    public void returnCommonResult(CommonBean commonBean, int tag) {

    }

    @Override
    public void returnRegistResult(RegistBean registBean) {

    }

    @Override
    public void returnAddressResult(AddressAreaBean addressAreaBean) {

    }

    @Override
    public void returnAddressListResult(AddressListBean addressListBean) {

    }

    @Override
    public void returnPersonalResult(PersonalBean personalBean) {

    }

    @Override
    public void returnSortListResult(SortListBean sortListBean) {

    }

    @Override
    public void returnWechatBeanResult(WechatLoginBean wechatLoginBean) {

    }

    @Override
    public void returnWechatUserResult(WechatUserBean wechatUserBean) {

    }

    @Override
    public void returnserverDetailsBeanResult(ServerDetails_bean serverDetails_bean) {

    }

    @Override
    public void returnServer_CollectResult(Server_Collect_bean server_collectBean) {

    }

    @Override
    public void returnServer_other_list_DataResult(Server_other_list_Data_bean server_other_list_data_bean) {

    }

    @Override
    public void returnUserinfo_Data_bean_DataResult(Userinfo_Data_bean mUserinfno_data_bean) {

    }

    /**
     * A no-argument completion signal; with the empty default, a subclass that ignores it never
     * reacts to the update finishing.
     */
    @Override
    public void return_modify_Userinfo_Data_bean_DataResult() {

    }

    @Override
    public void returnSearchBeanResult(Search_bean Searchbean) {

    }

    @Override
    public void returnmPhoneBeanResult(Phone_bean mPhone_bean) {

    }

    @Override
    public void return_modify_Phone_Data_bean_DataResult(Modify_Phone_bean mModify_bean) {

    }

    @Override
    public void returnShop_ListBeanResult(Shop_List_bean mShop_bean) {

    }

    @Override
    public void returnServer_ListBeanResult(Server_List_bean mServer_bean) {

    }

    @Override
    public void returnStore_List_beanResult(Store_List_bean mStore_bean) {

    }

    @Override
    public void returnDeleteStore_beanResult(DeleteStore_bean mDeleteStore_bean) {

    }

    @Override
    public void returnUser_coupon_List_beanResult(User_coupon_List_bean mUser_coupon_list_bean) {

    }

    @Override
    public void returnThird_party_login_beanResult(Third_party_login_bean mThird_party_login_bean) {

    }

    @Override
    public void returnFeedback_type_beanResult(Feedback_type_bean mFeedback_type_bean) {

    }

    /**
     * Follows the same no-payload completion pattern as the user-info update callback above.
     */
    @Override
    public void return_FeelBack_Bean_DataResult() {

    }

    @Override
    public void returnmSearchStore_head_beanResult(SearchStore_head_bean mSearchStore_head_bean) {

    }

    /**
     * Any method added to PersonalInterface needs an empty override here too. Otherwise this class
     * stops compiling, and every subclass breaks with it.
     */
    @Override
    public void returnmEvaluation_List_beanResult(Evaluation_List_bean mEvaluation_List_bean) {

    }
}
