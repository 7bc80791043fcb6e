/*
 * Callbacks through which GoodModel hands back a parsed bean for each kind of request, plus one
 * shared error path.
 */
package com.eb.kitchen.model.good;

import com.eb.kitchen.model.bean.CommonBean;
import com.eb.kitchen.model.bean.GoodDetailBean;
import com.eb.kitchen.model.bean.ShopListBean;
import com.eb.kitchen.model.bean.StoreDetailBean;
import com.eb.kitchen.model.bean.StoreGoodBean;
import com.eb.kitchen.model.bean.StoreSortBean;

public interface GoodInterface {

    //请求成功的结果
    void returnGoodBeanResult(GoodDetailBean result);
    void returnShopBeanResult(ShopListBean result);
    void returnStoreBeanResult(StoreDetailBean result);
    void returnStoreGoodBeanResult(StoreGoodBean result);
    void returnStoreSortBeanResult(StoreSortBean result);
    /**
     * ID tags which action produced the result: GoodModel passes 2 after collecting a good and 1
     * for its other common-result requests.
     */
    void returnCommonResult(CommonBean result,int ID);

    //请求失败的结果
    void returnErrorResult(String ErrorInfo, int ErrorCode);
}
