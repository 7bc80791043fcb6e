/*
 * Callbacks through which HomeModel hands back a request's outcome: an error with an id, a parsed
 * HomeBean, or a CommonBean with an id.
 */
package com.eb.kitchen.model.home;

import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.HomeBean;

public  interface HomeInterface {

    void returnErrorResult(String msg, int id);
    void returnHomeBeanResult(HomeBean homeBean);
    void returnCommonResult(CommonBean commonBean, int id);
}
