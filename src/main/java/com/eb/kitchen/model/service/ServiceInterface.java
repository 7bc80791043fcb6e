/*
 * Callbacks for the service request: an error with a tag, a common result with a tag, and the
 * parsed ServiceBean.
 */
package com.eb.kitchen.model.service;

import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.ServiceBean;

public interface ServiceInterface {
    public void returnErrorResult(String error, int tag);

    public void returnCommonResult(CommonBean commonBean, int tag);

    public void returnServiceBeanResult(ServiceBean serviceBean);
}
