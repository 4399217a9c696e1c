/*
 * Retrofit service for account operations: each method issues a POST to its relative path and
 * returns a BaseBean-wrapped reply as an RxJava Observable, which sends nothing until subscribed.
 */
package com.mobile.yjstock.data.api;

import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseSuccessRes;
import com.mobile.yjstock.data.entity.InfoRes;
import com.mobile.yjstock.data.entity.req.PayPswModifyReq;
import com.mobile.yjstock.data.entity.req.PayPswReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AccountApi {


    /**
     * 添加支付密码
     */
    @POST("api/add/pay/cipher")
    Observable<BaseBean<BaseSuccessRes>> addPayCipher(@Body PayPswReq payPswReq);



    /**
     * 修改支付密码
     */
    @POST("api/modify/pay/cipher")
    Observable<BaseBean<BaseSuccessRes>> modifyPayCipher(@Body PayPswModifyReq payPswModifyReq);


    /**
     * 获取帐户信息
     */
    @POST("api/qry/acct/info")
    Observable<BaseBean<InfoRes>> getAccountInfo();


}
