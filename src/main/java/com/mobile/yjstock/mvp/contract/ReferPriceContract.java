/*
 * Contract for a reference-price screen: the model loads dictionary lists, a stock's info and a
 * computed reference price, each as an Observable, and the view has one display method per result.
 */
package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseListBean;
import com.mobile.yjstock.data.entity.CalReferPriceRes;
import com.mobile.yjstock.data.entity.DictInfRes;
import com.mobile.yjstock.data.entity.StockInfoRes;
import com.mobile.yjstock.data.entity.req.CalReferPriceReq;
import com.mobile.yjstock.data.entity.req.DictInfReq;
import com.mobile.yjstock.data.entity.req.StockInfoReq;

import io.reactivex.Observable;

import java.util.List;

/**
 * 参考价资料页
 */
public interface ReferPriceContract {
    interface ReferPriceModel extends IModel {
        /**
         * Returns a BaseListBean of DictInfRes, matching the list that showDictInfoList receives;
         * the other two requests return single BaseBean payloads.
         */
        Observable<BaseListBean<DictInfRes>> requestReferDictInfo(DictInfReq req);

        Observable<BaseBean<CalReferPriceRes>> requestReferPrice(CalReferPriceReq req);

        Observable<BaseBean<StockInfoRes>> requestStockInfo(StockInfoReq req);
    }

    interface ReferPriceView extends IView {
        void showReferPrice(CalReferPriceRes res);

        void showStockInfo(StockInfoRes res);

        /**
         * The dictType argument tells the view which dictionary list it is receiving.
         */
        void showDictInfoList(int dictType, List<DictInfRes> result);
    }
}
