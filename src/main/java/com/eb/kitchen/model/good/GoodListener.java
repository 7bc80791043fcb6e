/*
 * Gives an empty body to every GoodInterface callback, so a caller can subclass it and override
 * only the results it needs. GoodModel stores one of these and calls it from each response
 * handler.
 */
package com.eb.kitchen.model.good;

import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.GoodDetailBean;
import com.eb.kitchen.model.bean.ShopListBean;
import com.eb.kitchen.model.bean.StoreDetailBean;
import com.eb.kitchen.model.bean.StoreGoodBean;
import com.eb.kitchen.model.bean.StoreSortBean;

public class GoodListener implements GoodInterface {

    @Override
    public void returnGoodBeanResult(GoodDetailBean result) {

    }

    @Override
    public void returnShopBeanResult(ShopListBean result) {

    }

    @Override
    public void returnStoreBeanResult(StoreDetailBean result) {

    }

    @Override
    public void returnStoreGoodBeanResult(StoreGoodBean result) {

    }

    @Override
    public void returnStoreSortBeanResult(StoreSortBean result) {

    }

    @Override
    public void returnCommonResult(CommonBean result,int ID) {

    }

    /**
     * Every GoodModel request passes an empty ErrorInfo, so only the code carries information.
     */
    @Override
    public void returnErrorResult(String ErrorInfo, int ErrorCode) {

    }

}
