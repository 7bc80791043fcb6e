/*
 * Declares the callbacks that deliver results of personal-area requests. The error and
 * common-result methods carry an int tag, and each of the other methods receives one parsed bean.
 * PersonalListener implements every method with an empty body, so a caller can subclass it and
 * override only the results it needs. Two methods take no argument and only signal that an
 * operation finished.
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

public interface PersonalInterface {
    /**
     * This is the error path. The tag lets a listener that issues several requests tell which one
     * failed, and the shown service and sort models pass an empty string as the message.
     */
    public void returnErrorResult(String error, int tag);

    /**
     * Receives a CommonBean under the same tag convention as returnErrorResult, so one handler can
     * serve several kinds of request.
     */
    public void returnCommonResult(CommonBean commonBean, int tag);

    public void returnRegistResult(RegistBean registBean);

    public void returnAddressResult(AddressAreaBean addressAreaBean);

    public void returnAddressListResult(AddressListBean addressListBean);

    public void returnPersonalResult(PersonalBean personalBean);

    public void returnSortListResult(SortListBean sortListBean);

    public void returnWechatBeanResult(WechatLoginBean wechatLoginBean);

    public void returnWechatUserResult(WechatUserBean wechatUserBean);

    public void returnserverDetailsBeanResult(ServerDetails_bean serverDetails_bean);

    public void returnServer_CollectResult(Server_Collect_bean server_collectBean);

    public void returnServer_other_list_DataResult(Server_other_list_Data_bean server_other_list_data_bean);

    public void returnUserinfo_Data_bean_DataResult(Userinfo_Data_bean mUserinfno_data_bean);

    /**
     * Carries no data, so a handler learns only that the call completed; no updated user fields
     * are delivered here.
     */
    public void return_modify_Userinfo_Data_bean_DataResult();

    public void returnSearchBeanResult(Search_bean  Searchbean);

    public void returnmPhoneBeanResult(Phone_bean mPhone_bean);

    public void return_modify_Phone_Data_bean_DataResult(Modify_Phone_bean mModify_bean);

    public void returnShop_ListBeanResult(Shop_List_bean mShop_bean);

    public void returnServer_ListBeanResult(Server_List_bean mServer_bean);

    public void returnStore_List_beanResult(Store_List_bean mStore_bean);

    public void returnDeleteStore_beanResult(DeleteStore_bean mDeleteStore_bean);

    public void returnUser_coupon_List_beanResult(User_coupon_List_bean mUser_coupon_list_bean);

    public void returnThird_party_login_beanResult(Third_party_login_bean mThird_party_login_bean);

    public void returnFeedback_type_beanResult(Feedback_type_bean mFeedback_type_bean);

    /**
     * Like return_modify_Userinfo_Data_bean_DataResult, this is a bare completion signal with no
     * payload.
     */
    public void return_FeelBack_Bean_DataResult();

    public void returnmSearchStore_head_beanResult(SearchStore_head_bean mSearchStore_head_bean);
    /**
     * Each typed callback receives one deserialized bean and no tag, so through these methods a
     * listener cannot tell apart two in-flight requests of the same kind.
     */
    public void returnmEvaluation_List_beanResult(Evaluation_List_bean mEvaluation_List_bean);
}
