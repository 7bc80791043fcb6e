/*
 * Issues the order-related HTTP requests and reports each outcome to one shared OrderListener.
 * Each method builds one OkHttpUtils request, and most of them add the token stored in
 * PreferenceUtils, or an empty string if none is stored. The request runs asynchronously with an
 * inherited MyStringCallback. Error always forwards an empty message and the library's request id
 * to returnErrorResult. In most methods Response maps the JSON onto a bean with the inherited gson
 * and calls the matching listener method. Since several requests share a callback, the listener
 * tells results apart only by bean type or by the id given to returnCommonResult.
 */
package com.eb.kitchen.model.order;

import android.util.Log;

import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.model.BaseModel;
import com.eb.kitchen.model.bean.AlipayBean;
import com.eb.kitchen.model.bean.CanceBean;
import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.OrderBean;
import com.eb.kitchen.model.bean.OrderListBean;
import com.eb.kitchen.model.bean.OrderProcessBean;
import com.eb.kitchen.model.bean.RefundDetail_Bean;
import com.eb.kitchen.model.bean.TrueOrderBean;
import com.eb.kitchen.model.bean.WechatBean;
import com.eb.kitchen.utils.PreferenceUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class OrderModel  extends BaseModel{
    /**
     * Shared by every request and null until setOrderListener runs; each callback uses it without
     * a check. Callbacks read the field when they fire, so replacing it while requests are in
     * flight sends their late results to the new listener.
     */
    OrderListener orderListener;
    public void setOrderListener(OrderListener orderListener) {
        this.orderListener = orderListener;
    }


    /**
     * Each argument is sent as the string given, with isCar under is_car; success is reported as
     * returnCommonResult with id 1, the same id deleteOrder uses.
     */
    public void commitOrder(String goods_id, String spec_id, String num, String coupon_id, String address_id, String isCar) {

        // The token is read from PreferenceUtils at call time; if none is stored an empty token is
        // sent and the request still goes out.
        OkHttpUtils.get()
                .url(BaseApi.Commit_order_api)
                .addParams("goods_id", goods_id)
                .addParams("spec_id", spec_id)
                .addParams("num", num)
                .addParams("is_car", isCar)
                .addParams("coupon_id", coupon_id)
                .addParams("address_id", address_id)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .build()
                .execute(new MyStringCallback() {


                    @Override
                    public void Error(Call call, Exception e, int id) {
                        // super.Error runs first, then the listener gets an empty message; the
                        // exception itself is not passed on, so its details never reach the
                        // listener.
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        // super.Response runs before parsing, so whatever it does happens even
                        // when gson later throws on JSON that doesn't fit the bean.
                        super.Response(response, id);

                        CommonBean commonBean = gson.fromJson(response.toString(), CommonBean.class);
                        // Id 1 is fixed here; the library's request id is forwarded only on
                        // errors.
                        orderListener.returnCommonResult(commonBean, 1);
                    }

                });
    }

    /**
     * Sends goods, spec and quantity with the stored token, and hands the parsed TrueOrderBean to
     * returnTrueOrderResult.
     */
    public void trueOrder(String goods_id, String spec_id, String num) {
        OkHttpUtils.get()
                .url(BaseApi.True_order_api)
                .addParams("goods_id", goods_id)
                .addParams("spec_id", spec_id)
                .addParams("num", num)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .build()
                .execute(new MyStringCallback() {

                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);

                        TrueOrderBean trueOrderBean = gson.fromJson(response.toString(), TrueOrderBean.class);
                        orderListener.returnTrueOrderResult(trueOrderBean);
                    }
                });
    }

    /**
     * pay_type_id is sent as a string and, captured by the anonymous callback, also decides how
     * the response is parsed.
     */
    public void payOrder(String order_sn, int pay_type_id) {
        OkHttpUtils.get()
                .url(BaseApi.Pay_order_api)
                .addParams("order_sn", order_sn)
                .addParams("pay_type_id", String.valueOf(pay_type_id))
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .build()
                .execute(new MyStringCallback() {


                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);

                        // 1 gives an AlipayBean, 2 a WechatBean, and 4 a CommonBean reported with
                        // id 4. Any other value, such as 3, parses nothing and calls no listener
                        // method, so the caller gets no success callback.
                        if (pay_type_id == 1) {
                            AlipayBean alipayBean = gson.fromJson(response.toString(), AlipayBean.class);
                            orderListener.returnAlipayResult(alipayBean);
                        } else if (pay_type_id == 2) {
                            // The same JSON object is parsed again; only the target class differs
                            // between the branches.
                            WechatBean wechatBean = gson.fromJson(response.toString(), WechatBean.class);
                            orderListener.returnWechatBeanResult(wechatBean);
                        } else if (pay_type_id == 4) {
                            CommonBean commonBean = gson.fromJson(response.toString(), CommonBean.class);
                            // Passing pay_type_id as the id makes it 4, distinct from the 1, 2 and
                            // 3 used by the commit, cancel and confirm calls.
                            orderListener.returnCommonResult(commonBean, pay_type_id);
                        }


                    }
                });

    }

    /**
     * Sends only order_id and the token; the reply is logged, parsed as a RefundDetail_Bean and
     * passed to returnRefundDetail_BeanResult.
     */
    public void resuneOrder(String order_id){
        OkHttpUtils.get()
                .url(BaseApi.Resune_order_api)
                .addParams("order_id", order_id)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        // Logs the raw response at error level on every success, before parsing.
                        Log.e("查看订单退款详情",response.toString());
                        RefundDetail_Bean mRefundDetail_Bean= gson.fromJson(response.toString(),RefundDetail_Bean.class);
                        orderListener.returnRefundDetail_BeanResult(mRefundDetail_Bean);
                    }
                });
    }


    /**
     * state and page are sent as decimal strings, so state 2 and page 1 become "2" and "1"; the
     * result goes to returnOrderBeanResult, which getRefundOrder also uses.
     */
    public void getOrderList(int state, int page) {

        OkHttpUtils.get()
                .url(BaseApi.Get_orders_api)
                .addParams("state", String.valueOf(state))
                .addParams("page", String.valueOf(page))
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .build()
                .execute(new MyStringCallback() {


                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);

                        // If the JSON doesn't match OrderListBean's shape, gson throws inside this
                        // callback and the listener is never reached.
                        OrderListBean orderListBean = gson.fromJson(response.toString(), OrderListBean.class);
                        orderListener.returnOrderBeanResult(orderListBean);
                    }
                });

    }

    /**
     * Reports through returnOrderBeansResult with a single OrderBean, not the
     * returnOrderBeanResult used by the list requests.
     */
    public void getOrderDetail(String order_id) {
        OkHttpUtils.get()
                .url(BaseApi.Get_ordersdetail_api)
                .addParams("order_id", order_id)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .build()
                .execute(new MyStringCallback() {

                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);

                        OrderBean orderBean = gson.fromJson(response.toString(), OrderBean.class);
                        orderListener.returnOrderBeansResult(orderBean);
                    }
                });
    }

    /**
     * Parses into the same OrderListBean and calls the same returnOrderBeanResult as getOrderList,
     * so a listener serving both cannot tell from the callback alone which request answered.
     */
    public void getRefundOrder(int page) {
        OkHttpUtils.get()
                .url(BaseApi.Get_refunt_api)
                .addParams("page", String.valueOf(page))
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .build()
                .execute(new MyStringCallback() {

                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        OrderListBean orderListBean = gson.fromJson(response.toString(), OrderListBean.class);
                        orderListener.returnOrderBeanResult(orderListBean);
                    }
                });
    }

    /**
     * Success is reported as returnCommonResult with id 3.
     */
    public void trueAccessOrder(String order_id) {
        OkHttpUtils.get()
                .url(BaseApi.True_access_api)
                .addParams("order_id", order_id)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .build()
                .execute(new MyStringCallback() {

                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        CommonBean commonBean = gson.fromJson(response.toString(), CommonBean.class);
                        orderListener.returnCommonResult(commonBean, 3);
                    }
                });
    }

    /**
     * order_id is captured by the callback and handed back with the parsed OrderProcessBean, so a
     * listener can match concurrent replies to their orders.
     */
    public void getOrderProcess(String order_id) {
        OkHttpUtils.get()
                .url(BaseApi.Order_process_api)
                .addParams("order_id", order_id)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .build()
                .execute(new MyStringCallback() {

                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);

                        OrderProcessBean orderProcessBean = gson.fromJson(response.toString(), OrderProcessBean.class);
                        orderListener.returnOrderProcessResult(orderProcessBean, order_id);
                    }
                });
    }

    //获取取消订单原因
    public void getCanceOrderReson(String type) {
        // The only parameter is type; no token is added, unlike the order actions. The reply
        // arrives as a CanceBean through returnCanceBeanResult.
        OkHttpUtils.get()
                .url(BaseApi.Get_cancel_api)
                .addParams("type", type)
                .build()
                .execute(new MyStringCallback() {

                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        CanceBean canceBean = gson.fromJson(response.toString(), CanceBean.class);
                        orderListener.returnCanceBeanResult(canceBean);
                    }
                });
    }

    /**
     * reason_id is sent as given next to order_id and the token; success is reported as
     * returnCommonResult with id 2.
     */
    public void canceOrder(String order_id, String reason_id) {
        OkHttpUtils.get()
                .url(BaseApi.Cance_order_api)
                .addParams("order_id", order_id)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .addParams("reason_id", reason_id)
                .build()
                .execute(new MyStringCallback() {

                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        CommonBean commonBean = gson.fromJson(response.toString(), CommonBean.class);
                        orderListener.returnCommonResult(commonBean, 2);
                    }
                });
    }

    /**
     * Success uses id 1, the same as commitOrder, so the listener cannot tell the two apart by id.
     */
    public void deleteOrder(String order_id) {
        OkHttpUtils.get()
                .url(BaseApi.Delete_order_api)
                .addParams("order_id", order_id)
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .build()
                .execute(new MyStringCallback() {

                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        CommonBean commonBean = gson.fromJson(response.toString(), CommonBean.class);
                        orderListener.returnCommonResult(commonBean, 1);
                    }
                });
    }

    /**
     * Works like payOrder with money in place of order_sn: the same pay_type_id branching picks
     * the bean and the callback, and an unmatched type produces no success callback.
     */
    public void ChongchiData(String money, int pay_type_id) {

        OkHttpUtils.get()
                .url(BaseApi.Chongzhi_api)
                .addParams("money", money)
                .addParams("pay_type_id", String.valueOf(pay_type_id))
                .addParams("token", PreferenceUtils.getValue("token", ""))
                .build()
                .execute(new MyStringCallback() {


                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);

                        if (pay_type_id == 1) {
                            // Same three-way split as payOrder: 1 Alipay, 2 WeChat, 4 CommonBean
                            // with id 4.
                            AlipayBean alipayBean = gson.fromJson(response.toString(), AlipayBean.class);
                            orderListener.returnAlipayResult(alipayBean);
                        } else if (pay_type_id == 2) {
                            WechatBean wechatBean = gson.fromJson(response.toString(), WechatBean.class);
                            orderListener.returnWechatBeanResult(wechatBean);
                        } else if (pay_type_id == 4) {
                            CommonBean commonBean = gson.fromJson(response.toString(), CommonBean.class);
                            orderListener.returnCommonResult(commonBean, pay_type_id);
                        }


                    }
                });

    }

    //获取订单状态

    public void getOrder_stateReson() {
        // Sends no parameters; the reply is parsed as a CanceBean, the same type as the
        // cancel-reason request, but goes through returnOrder_stateResult so the two stay
        // separate.
        OkHttpUtils.get()
                .url(BaseApi.Get_Order_state_api)
                .build()
                .execute(new MyStringCallback() {

                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        orderListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        CanceBean canceBean = gson.fromJson(response.toString(), CanceBean.class);
                        orderListener.returnOrder_stateResult(canceBean);
                    }
                });
    }


    /**
     * Unlike the GET methods, this posts a multipart form and takes the token as an argument
     * instead of reading PreferenceUtils; img must not be null, since its length is read before
     * any request is built.
     */
    public void getOrderUpData_refund_Reson(String token, String order_id, String logistics_id, String reason_id, String content, File[] img, String cate) {
        // Keys are the array indexes as strings, so three images give "0", "1" and "2", all sent
        // under the single img[] field.
        Map<String, File> files = new HashMap<>();
        for (int i = 0; i < img.length; i++) {
            files.put(i + "", img[i]);
        }
        // type is always sent as "1", whatever the arguments.
        OkHttpUtils.post()
                .url(BaseApi.OrderUpData_refund_api)
                .addParams("token", token)
                .addParams("order_id", order_id)
                .addParams("type", "1")
                .addParams("logistics_id", logistics_id)
                .addParams("reason_id", reason_id)
                .addParams("content", content)
                .addParams("cate", cate)
                .files("img[]", files)
                .build()
                .execute(new MyStringCallback() {

                    @Override
                    public void Error(Call call, Exception e, int id) {
                        super.Error(call, e, id);
                        // Any failure of the upload reaches returnErrorResult with an empty
                        // message, the same as the GET requests.
                        orderListener.returnErrorResult("", id);
                    }

                    @Override
                    public void Response(JSONObject response, int id) {
                        super.Response(response, id);
                        // The response is only logged; return_OrderUpData_Data_DataResult gets
                        // nothing from it, so the listener learns of success but not of the
                        // reply's content.
                        Log.e("订单退款/退货", response.toString());
                        orderListener.return_OrderUpData_Data_DataResult();
                    }
                });
    }

    /**
     * paths holds local file paths and must not be null. An empty list takes the second branch,
     * which posts the same fields with no pictures[] part. Success uses the same callback as the
     * refund upload, so the listener cannot tell the two apart by callback alone.
     */
    public void getOrderEvaluateData_refund_Reson(String token, String star, String goods_id, String shop_id, String spec_id, String content, String order_sn, ArrayList<String> paths) {
        // new File only wraps each path; a missing file is not detected at this step.
        if (paths.size() > 0) {
            Map<String, File> files_map = new HashMap<>();
            for (int i = 0; i < paths.size(); i++) {
                // Index keys work as in the refund upload, so two paths give "0" and "1" under
                // pictures[].
                files_map.put(i + "", new File(paths.get(i)));
            }
            // The fields match the branch below and type is again always "1"; only the pictures[]
            // part differs.
            OkHttpUtils.post()
                    .url(BaseApi.OrderEvaluateData_refund_api)
                    .addParams("token", token)
                    .addParams("star", star)
                    .addParams("goods_id", goods_id)
                    .addParams("shop_id", shop_id)
                    .addParams("spec_id", spec_id)
                    .addParams("order_sn", order_sn)
                    .addParams("content", content)
                    .addParams("type", "1")
                    .files("pictures[]", files_map)
                    .build()
                    .execute(new MyStringCallback() {

                        @Override
                        public void Error(Call call, Exception e, int id) {
                            super.Error(call, e, id);
                            orderListener.returnErrorResult("", id);
                        }

                        @Override
                        public void Response(JSONObject response, int id) {
                            super.Response(response, id);
                            Log.e("订单退款/退货", response.toString());
                            // Same no-data callback as the refund upload, with the response only
                            // logged.
                            orderListener.return_OrderUpData_Data_DataResult();
                        }
                    });
        } else {
            // The error and success handling repeat the branch above, so a change to one must be
            // copied to the other.
            OkHttpUtils.post()
                    .url(BaseApi.OrderEvaluateData_refund_api)
                    .addParams("token", token)
                    .addParams("star", star)
                    .addParams("goods_id", goods_id)
                    .addParams("shop_id", shop_id)
                    .addParams("spec_id", spec_id)
                    .addParams("order_sn", order_sn)
                    .addParams("content", content)
                    .addParams("type", "1")
                    .build()
                    .execute(new MyStringCallback() {

                        @Override
                        public void Error(Call call, Exception e, int id) {
                            super.Error(call, e, id);
                            orderListener.returnErrorResult("", id);
                        }

                        @Override
                        public void Response(JSONObject response, int id) {
                            super.Response(response, id);
                            Log.e("订单退款/退货", response.toString());
                            orderListener.return_OrderUpData_Data_DataResult();
                        }
                    });
        }
    }

}
