/*
 * Callbacks that OrderModel reports to, one method per result type. returnErrorResult and
 * returnCommonResult carry an id, and returnOrderProcessResult carries the order id, so an
 * implementation can tell which request answered. return_OrderUpData_Data_DataResult carries
 * nothing. OrderListener implements every method with an empty body.
 */
package com.eb.kitchen.model.order;

import com.eb.kitchen.model.bean.AlipayBean;
import com.eb.kitchen.model.bean.CanceBean;
import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.OrderBean;
import com.eb.kitchen.model.bean.OrderListBean;
import com.eb.kitchen.model.bean.OrderProcessBean;
import com.eb.kitchen.model.bean.RefundBean;
import com.eb.kitchen.model.bean.RefundDetail_Bean;
import com.eb.kitchen.model.bean.TrueOrderBean;
import com.eb.kitchen.model.bean.WechatBean;

public interface Orderinterface {

    void returnErrorResult(String msg, int id);
    void returnTrueOrderResult(TrueOrderBean trueOrderBean);
    /**
     * id is a request code chosen by OrderModel, not a value read from the response.
     */
    void returnCommonResult(CommonBean commonBean, int id);
    void returnAlipayResult(AlipayBean alipayBean);
    void returnOrderBeanResult(OrderListBean orderListBean);
    void returnOrderBeansResult(OrderBean orderBean);
    void returnCanceBeanResult(CanceBean canceBean);
    void returnWechatBeanResult(WechatBean wechatBean);
    void returnOrderProcessResult(OrderProcessBean orderProcessBean, String order_id);
    void returnRefunfBeanResult(RefundBean refundBean);
    void returnOrder_stateResult(CanceBean canceBean);
    /**
     * Takes no argument, so an implementation gets no response data through it.
     */
    void return_OrderUpData_Data_DataResult();
    void returnRefundDetail_BeanResult(RefundDetail_Bean mRefundDetail_bean);

}
