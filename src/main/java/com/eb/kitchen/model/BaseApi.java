/*
 * Central table of backend endpoint strings, each built by appending a path, and sometimes a query
 * prefix, to BaseUrl. Request code such as GoodModel passes one of these fields to the HTTP
 * builder and adds its own parameters. Entries ending in "?" expect the caller to add parameters.
 * Entries ending in "=" expect the caller to append the value of the named parameter as text. A
 * few entries end at the bare path. Every field is public, static and not final, so any code can
 * reassign one at run time.
 */
package com.eb.kitchen.model;

public class BaseApi {

    /**
     * Every other field is concatenated from this value once, when the class initializes;
     * reassigning BaseUrl afterwards leaves all the derived strings pointing at the old host.
     */
    public static String BaseUrl = "http://shop-backend.example/";

    /**
     * Ends at the bare path with no query marker, unlike most neighbours.
     */
    public static String regist_procoto_api = BaseUrl + "api/Reg/get_register";

    public static String Order_process_api = BaseUrl + "api/UserOrder/logistics?";
    // 获取优惠券
    public static String Order_coupon_api = BaseUrl + "api/Coupon/get_order_coupon?";
    // 登陆接口
    public static String Login_api = BaseUrl + "api/Login/login?";
    // 注册接口
    public static String Regist_api = BaseUrl + "api/Reg/reg?";
    // 验证接口
    public static String TestPhone_api = BaseUrl + "extra/SendSms/SendSms?";
    // /获取个人信息
    public static String Get_personal_api = BaseUrl + "api/User/?";
    // 首页
    public static String Service_api = BaseUrl + "api/ServiceType/get_service_type/";
    /**
     * The query already holds a fixed type value, so this string is complete as it stands; the
     * same holds for Sort_left_api with its fixed pid.
     */
    public static String Home_api = BaseUrl + "api/IndexRecommends/get_index_recommends?type=3";
    //左菜单接口
    public static String Sort_left_api = BaseUrl + "api/GoodsType/get_goods_type?pid=0";
    // 右菜单接口
    public static String Sort_right_api = BaseUrl + "api/GoodsType/get_goods_type?";
    //    查看(查询)商品的详细信息
    public static String Good_detail_api = BaseUrl + "api/Goods/get_goods_details?";

    //    商品详情的描述信息
    public static String Good_detail_profile_api = BaseUrl + "api/Goods/goods_view?goods_id=";
    //    加入购物车
    public static String Add_shop_api = BaseUrl + "api/ShopCar/add_goods_car?";
    //    查询商品的评论
    public static String Good_comment_api = BaseUrl + "api/Goods/get_comment?";

    //加入收藏店铺
    public static String Collect_store_api = BaseUrl + "api/UserCollectionOfShop/add_collect_shop?";
    //    收藏商品
    public static String Collect_good_api = BaseUrl + "api/Goods/goodsCollect?";
    //    我的收藏（店铺）
    public static String Get_storelist_api = BaseUrl + "api/UserCollectionOfShop/get_collect_shop?";
    //    进入店铺详情
    public static String Get_store_api = BaseUrl + "api/Shops/index?";
    //    进入店铺详情商品列表
    public static String Get_store_goods_api = BaseUrl + "api/Shops/goodsList?";
    //    店铺商品分类列表
    public static String Get_store_good_type_api = BaseUrl + "api/Shops/shopType?";
    //    地址列表
    public static String AddressList_api = BaseUrl + "api/User/personlist?";
    //    添加地址 修改地址
    public static String Add_Address_api = BaseUrl + "api/User/addPersonDo?";
    //    获取省市区
    public static String Get_Province_api = BaseUrl + "api/User/addPerson?";

    /**
     * Get_Area_api and add_address_api below hold the identical string, as do AddressList_api and
     * get_Address_api; editing one of a pair does not change the other.
     */
    public static String Get_Area_api = BaseUrl + "api/User/getregions?";

    public static String add_address_api = BaseUrl + "api/User/getregions?";

    public static String get_Address_api = BaseUrl + "api/User/personlist?";

    public static String setting_Address_api = BaseUrl + "api/User/setstatus?";

    public static String delete_Address_api = BaseUrl + "api/User/delPersoninfo?";

    //    获取订单详情
    public static String True_order_api = BaseUrl + "api/Order/order_list?";
    //    提交订单
    public static String Commit_order_api = BaseUrl + "api/Order/carter_order?";
    //    支付订单
    public static String Pay_order_api = BaseUrl + "api/Order/pay_order?";
    //    我的订单列表
    public static String Get_orders_api = BaseUrl + "api/UserOrder/index?";
    //    订单详情信息
    public static String Get_ordersdetail_api = BaseUrl + "api/UserOrder/orderInfor?";

    public static String Cance_order_api = BaseUrl + "api/UserOrder/orderBack?";

    public static String Get_cancel_api = BaseUrl + "api/UserOrder/getReason?";

    public static String Get_refunt_api = BaseUrl + "api/UserOrder/refundOrder?";


    public static String Delete_order_api = BaseUrl + "api/UserOrder/orderDelete?";

    public static String Chongzhi_api = BaseUrl + "api/Recharge/insert_recharge?";

    public static String Get_shop_api = BaseUrl + "api/ShopCar/get_goods_car?";

    public static String Delete_shop_api = BaseUrl + "api/ShopCar/del_goods_car?";

    public static String Server_more_api = BaseUrl + "api/Service/type_more?";

    public static String True_access_api = BaseUrl + "api/UserOrder/confirmReceipt?";

    public static String Get_balance_api = BaseUrl + "api/user/get_balance?";

    public static String Sort_list_api = BaseUrl + "api/GoodsType/goods_type_list?";

    public static String Other_login_api = BaseUrl + "api/login/login_bind_check?";

    public static String Other_regist_api = BaseUrl + "api/login/bind_reg?";

    public static String Resune_order_api = BaseUrl + "api/UserOrder/refundOrderDetail?";

    /**
     * This and the next entry end with "service_id=", so the caller concatenates the id directly:
     * appending 5 gives a query of service_id=5.
     */
    public static String ServerDetails_api = BaseUrl + "api/Service/get_service_details?service_id=";

    public static String Server_Collect_api = BaseUrl + "api/Service/serviceCollect?service_id=";
    /**
     * Declared as Object although it holds a String, like UserInfo_api and
     * SetThird_party_login_api, so callers need toString or concatenation to use it where a String
     * is required.
     */
    public static Object Server_other_list_api = BaseUrl + "api/Service/typeList?type_id=";

    //    获取用户基本信息
    public static Object UserInfo_api = BaseUrl + "api/User/edit?token=";

    //修改登录用户昵称API
    public static String modify_UserInfo_api = BaseUrl + "api/User/editDo";

    public static String Search_api = BaseUrl + "api/IndexRecommends/search?keyword=";

    //    查询绑定的手机号
    public static String GetPhone_api = BaseUrl + "api/UserSetting/getphone?token=";

    //    修改绑定的用户手机号
    public static String modify_Phone_api = BaseUrl + "api/UserSetting/changephoneDo?token=";

    // 设置关注商品列表API
    public static String Shop_List_api = BaseUrl + "api/Goods/goodsCollectList?token=";

    /**
     * Entries ending in "token=" take the stored login token appended directly as text.
     */
    public static String Setserver_api = BaseUrl + "api/Service/serviceCollectList?token=";


    /**
     * Same path as Get_storelist_api, but with the token parameter already opened for direct
     * appending.
     */
    public static String SetStore_list_api = BaseUrl + "api/UserCollectionOfShop/get_collect_shop?token=";

    public static String SetDeleteStore_list_api = BaseUrl + "api/UserCollectionOfShop/del_collect_shop?token=";

    /**
     * This and SetDeleteShop_list_api open the query with id, so any further parameter such as a
     * token has to follow the appended id after an ampersand.
     */
    public static String SetDeleteServer_list_api = BaseUrl + "api/Service/delserviceCollect?id=";


    public static String SetDeleteShop_list_api = BaseUrl + "api/Goods/delgoodsCollect?id=";


    public static String Forget_Password_api = BaseUrl + "api/UserSetting/findPwdDo?";

    public static String Setuser_coupon_list_api = BaseUrl + "api/Coupon/get_user_couponList?&token=";

    public static String SetDeleteCoupon_list_api = BaseUrl + "api/Coupon/del_user_couponlist?coupon_id=";

    public static String modify_Login_or_payPassword_api = BaseUrl + "api/UserSetting/updatePwdDo?token=";

    /**
     * Same path as Other_login_api, but opens the query with openid for direct appending.
     */
    public static Object SetThird_party_login_api = BaseUrl + "api/login/login_bind_check?openid=";

    /**
     * This entry, modify_UserInfo_api and Setfeedback_type_api end at the path with no query
     * marker.
     */
    public static String Get_Order_state_api = BaseUrl + "api/UserOrder/getLogistics";

    public static String OrderUpData_refund_api = BaseUrl + "api/UserOrder/orderReturnDo?";

    public static String FeelBack_api = BaseUrl + "api/UserSetting/feedbackDo?";

    public static String Setfeedback_type_api = BaseUrl + "api/UserSetting/feedback";

    public static String OrderEvaluateData_refund_api = BaseUrl + "api/Goods/addComment?";

    public static String SearchStore_head_api = BaseUrl + "api/Shops/shopSearch?";

    public static String SearchStore_api = BaseUrl + "api/Shops/typeList?";

    /**
     * Same path as Good_comment_api, but with goods_id already opened for direct appending.
     */
    public static String  evaluation_List_api = BaseUrl + "api/Goods/get_comment?goods_id=";


}
