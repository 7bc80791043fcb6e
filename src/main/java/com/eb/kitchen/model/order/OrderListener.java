/*
 * Implements Orderinterface with each of its thirteen callbacks left empty. OrderModel takes this
 * type in setOrderListener, so a caller passes a subclass that overrides the callbacks it cares
 * about. Any callback left as is drops its result.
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

public class OrderListener implements Orderinterface{

    @Override
    public void returnErrorResult(String msg, int id) {

    }

    @Override
    public void returnTrueOrderResult(TrueOrderBean trueOrderBean) {

    }

    /**
     * OrderModel passes 1 from commitOrder and deleteOrder, 2 from canceOrder, 3 from
     * trueAccessOrder and 4 from payOrder or ChongchiData, so an override must switch on id to
     * tell the senders apart.
     */
    @Override
    public void returnCommonResult(CommonBean commonBean, int id) {

    }

    @Override
    public void returnAlipayResult(AlipayBean alipayBean) {

    }

    @Override
    public void returnOrderBeanResult(OrderListBean orderListBean) {

    }

    @Override
    public void returnOrderBeansResult(OrderBean orderBean) {

    }

    @Override
    public void returnCanceBeanResult(CanceBean canceBean) {

    }

    @Override
    public void returnWechatBeanResult(WechatBean wechatBean) {

    }

    /**
     * order_id is the id the request was made with, so an override can match the process data to
     * its order.
     */
    @Override
    public void returnOrderProcessResult(OrderProcessBean orderProcessBean, String order_id) {

    }

    @Override
    public void returnRefunfBeanResult(RefundBean refundBean) {

    }

    @Override
    public void returnOrder_stateResult(CanceBean canceBean) {

    }

    /**
     * Carries no data: OrderModel calls it after the refund upload and after both evaluation
     * uploads, without parsing the response.
     */
    @Override
    public void return_OrderUpData_Data_DataResult() {

    }

    @Override
    public void returnRefundDetail_BeanResult(RefundDetail_Bean mRefundDetail_bean) {

    }
}
