/*
 * Empty implementation of SortInterface, stored by SortModel, so a caller can override only the
 * left, right or error callbacks it uses.
 */
package com.eb.kitchen.model.sort;

import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.SortLeftBean;
import com.eb.kitchen.model.bean.SortRightBean;

/**
 * Every default discards its input, so failures are invisible unless returnErrorResult is
 * overridden.
 */
public class SortListener implements SortInterface {
    @Override
    public void returnErrorResult(String error, int tag) {

    }

    @Override
    public void returnCommonResult(CommonBean commonBean, int tag) {

    }

    @Override
    public void returnSortLeftBeanResult(SortLeftBean sortLeftBean) {

    }

    @Override
    public void returnSortRightBeanResult(SortRightBean sortRightBean) {

    }
}
