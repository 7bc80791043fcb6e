/*
 * Issues GET requests for goods, store, cart and collection endpoints and delivers the results to
 * a single GoodListener. Each public method builds a request from a BaseApi string, adds
 * parameters, and executes it with a MyStringCallback subclass. BaseModel's handling runs first.
 * Then the overridden Error forwards to returnErrorResult, and the overridden Response parses the
 * whole JSON object with the shared Gson into the bean for the matching callback. Requests that
 * act for the user read the token from preferences at call time, and send an empty string when
 * none is stored.
 */
package com.eb.kitchen.model.good;

import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.BaseModel;
import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.GoodDetailBean;
import com.eb.kitchen.model.bean.ShopListBean;
import com.eb.kitchen.model.bean.StoreDetailBean;
import com.eb.kitchen.model.bean.StoreGoodBean;
import com.eb.kitchen.model.bean.StoreSortBean;
import com.eb.kitchen.utils.PreferenceUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class GoodModel extends BaseModel{
    /**
     * Not checked for null: setGoodListener must run before any request's callback fires, or that
     * handler throws a NullPointerException.
     */
    GoodListener goodListener;

    /**
     * Replaces the listener for all later callbacks, including those of requests already in
     * flight, because each handler reads this field only when it runs.
     */
    public void setGoodListener(GoodListener goodListener) {
        this.goodListener = goodListener;
    }

    /**
     * Fetches one good's details by id; no token is sent.
     */
    public void getGoodDetailData(String goods_id) {
        OkHttpUtils
                .get()
                .url(BaseApi.Good_detail_api)
                .addParams("goods_id", goods_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        // The base hook is empty, so calling super adds nothing and its order
                        // against the next line does not matter.
                        super.Error(call, e, id);
                        // The id is the request id after transport or parse failures, but the
                        // server code, such as 401, after a non-200 reply, so this one parameter
                        // mixes both kinds of number.
                        goodListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        // The full reply object, code included, is mapped onto the bean, so the
                        // bean class must mirror the whole envelope; fields absent from the reply
                        // stay at their Gson defaults.
                        GoodDetailBean bean = gson.fromJson(response.toString(), GoodDetailBean.class);
                        goodListener.returnGoodBeanResult(bean);

                    }
                });

    }

    /**
     * Adds a good and its spec to the cart; num is sent as decimal text, e.g. 3 becomes "3". The
     * token is read now, so a token cleared earlier by a 401 goes out as an empty string.
     */
    public void addShop(String goods_id,String spec_id,int num) {
        OkHttpUtils
                .get()
                .url(BaseApi.Add_shop_api)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("goods_id", goods_id)
                .addParams("spec_id", spec_id)
                .addParams("num", String.valueOf(num))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        goodListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        CommonBean bean = gson.fromJson(response.toString(), CommonBean.class);
                        // Tag 1 is shared with collectStore, deleteShop and collectStoreList, so a
                        // listener cannot tell these results apart by tag alone.
                        goodListener.returnCommonResult(bean, 1);

                    }
                });

    }

    /**
     * Loads the current user's cart; only the token is sent.
     */
    public void getShopData() {
        OkHttpUtils
                .get()
                .url(BaseApi.Get_shop_api)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        goodListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        ShopListBean bean = gson.fromJson(response.toString(), ShopListBean.class);
                        goodListener.returnShopBeanResult(bean);

                    }
                });

    }
    /**
     * Loads a store's details by shop_id without a token.
     */
    public void getStoreDetailData(String shop_id) {
        OkHttpUtils
                .get()
                .url(BaseApi.Get_store_api)
                .addParams("shop_id", shop_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        goodListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        StoreDetailBean bean = gson.fromJson(response.toString(), StoreDetailBean.class);
                        goodListener.returnStoreBeanResult(bean);

                    }
                });

    }

    /**
     * Requests one page of a store's goods; page, order and is_new are sent as decimal strings, so
     * page 2 with order 0 becomes page=2 and order=0.
     */
    public void getStoreGoodData(String shop_id,int page,int order,int is_new) {
        OkHttpUtils
                .get()
                .url(BaseApi.Get_store_goods_api)
                .addParams("shop_id", shop_id)
                .addParams("page", String.valueOf(page))
                .addParams("order", String.valueOf(order))
                .addParams("is_new", String.valueOf(is_new))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        goodListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        // Each page arrives as a separate bean; nothing here merges pages.
                        StoreGoodBean bean = gson.fromJson(response.toString(), StoreGoodBean.class);
                        goodListener.returnStoreGoodBeanResult(bean);

                    }
                });

    }

    /**
     * Loads the store's goods categories by shop_id; no token is sent.
     */
    public void getStoreGoodSortData(String shop_id) {
        OkHttpUtils
                .get()
                .url(BaseApi.Get_store_good_type_api)
                .addParams("shop_id", shop_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        goodListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        StoreSortBean bean = gson.fromJson(response.toString(), StoreSortBean.class);
                        goodListener.returnStoreSortBeanResult(bean);

                    }
                });

    }

    /**
     * Sends the token and shop_id to the store-collect endpoint and reports through
     * returnCommonResult with tag 1.
     */
    public void collectStore(String shop_id) {
        OkHttpUtils
                .get()
                .url(BaseApi.Collect_store_api)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("shop_id", shop_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        goodListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        CommonBean bean = gson.fromJson(response.toString(), CommonBean.class);
                        goodListener.returnCommonResult(bean, 1);

                    }
                });

    }

    /**
     * The argument named shop_id is sent as the car_id parameter of the cart-delete endpoint, so
     * callers must pass the cart entry's id here.
     */
    public void deleteShop(String shop_id) {
        OkHttpUtils
                .get()
                .url(BaseApi.Delete_shop_api)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("car_id", shop_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        goodListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        CommonBean bean = gson.fromJson(response.toString(), CommonBean.class);
                        goodListener.returnCommonResult(bean, 1);

                    }
                });

    }

    /**
     * Sends the token and goods_id to the goods-collect endpoint.
     */
    public void collectGood(String goods_id) {
        OkHttpUtils
                .get()
                .url(BaseApi.Collect_good_api)
                .addParams("token",  PreferenceUtils.getValue("token",""))
                .addParams("goods_id", goods_id)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        goodListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        CommonBean bean = gson.fromJson(response.toString(), CommonBean.class);
                        // Tag 2 is the only value that differs from the other common results,
                        // which lets a listener single out this call.
                        goodListener.returnCommonResult(bean, 2);

                    }
                });

    }

    /**
     * Requests one page of the user's collected stores; page goes as decimal text, and the reply
     * is handed over as a CommonBean with tag 1.
     */
    public void collectStoreList(int page) {
        OkHttpUtils
                .get()
                .url(BaseApi.Get_storelist_api)
                .addParams("token", PreferenceUtils.getValue("token",""))
                .addParams("page", String.valueOf(page))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        goodListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        CommonBean bean = gson.fromJson(response.toString(), CommonBean.class);
                        goodListener.returnCommonResult(bean, 1);

                    }
                });

    }

}
