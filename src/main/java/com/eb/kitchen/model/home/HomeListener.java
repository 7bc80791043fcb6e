/*
 * Implements HomeInterface with every method left empty, so a subclass overrides only the
 * callbacks it needs and any others drop the result.
 */
package com.eb.kitchen.model.home;

import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.HomeBean;

public class HomeListener implements HomeInterface {

    @Override
    public void returnErrorResult(String msg, int id) {

    }

    @Override
    public void returnCommonResult(CommonBean commonBean, int id) {

    }

    @Override
    public void returnHomeBeanResult(HomeBean homeBean) {

    }

}
