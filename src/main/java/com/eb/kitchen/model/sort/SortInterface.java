/*
 * Callbacks for the sort requests: errors and common results carry a tag, while the left-hand and
 * right-hand lists each arrive as their own bean.
 */
package com.eb.kitchen.model.sort;

import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.SortLeftBean;
import com.eb.kitchen.model.bean.SortRightBean;

public interface SortInterface {
    public void returnErrorResult(String error, int tag);

    public void returnCommonResult(CommonBean commonBean, int tag);

    public void returnSortLeftBeanResult(SortLeftBean sortLeftBean);

    /**
     * SortModel fetches this list with a pid parameter, one parent id per call.
     */
    public void returnSortRightBeanResult(SortRightBean sortRightBean);
}
