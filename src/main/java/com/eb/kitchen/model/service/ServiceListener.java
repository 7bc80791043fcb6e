/*
 * No-op implementation of ServiceInterface. ServiceModel holds this type, so callers subclass it
 * and override only the callbacks they need.
 */
package com.eb.kitchen.model.service;

import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.ServiceBean;

public class ServiceListener implements ServiceInterface {
    @Override
    public void returnErrorResult(String error, int tag) {

    }

    @Override
    public void returnCommonResult(CommonBean commonBean, int tag) {

    }

    @Override
    public void returnServiceBeanResult(ServiceBean serviceBean) {

    }
}
