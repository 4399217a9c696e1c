/*
 * Retrofit service for registration, SMS sending, login and password changes, each a POST with its
 * request object as the body and an RxJava Observable reply.
 */
package com.mobile.yjstock.data.api;

import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseSuccessRes;
import com.mobile.yjstock.data.entity.User;
import com.mobile.yjstock.data.entity.req.ForgetReq;
import com.mobile.yjstock.data.entity.req.LoginReq;
import com.mobile.yjstock.data.entity.req.RegisterReq;
import com.mobile.yjstock.data.entity.req.ResetPswReq;
import com.mobile.yjstock.data.entity.req.SmsReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Only login yields a User payload; the other four wrap a BaseSuccessRes in BaseBean, and none
 * sends a request until its Observable is subscribed.
 */
public interface UserApi {

    /**
     * 注册
     */
    @POST("api/person/register/req")
    Observable<BaseBean<BaseSuccessRes>> register(@Body RegisterReq registerReq);

    /**
     * 发送短信
     */
    @POST("api/person/send/sms")
    Observable<BaseBean<BaseSuccessRes>> sendSms(@Body SmsReq smsReq);

    /**
     * 登录
     */
    @POST("api/person/login/req")
    Observable<BaseBean<User>> login(@Body LoginReq loginReq);

    /**
     * 忘记密码
     */
    @POST("api/person/forget/cipher/req")
    Observable<BaseBean<BaseSuccessRes>> forgetCipherRequest(@Body ForgetReq forgetReq);

    /**
     * 修改登录密码
     */
    @POST("api/modify/login/cipher")
    Observable<BaseBean<BaseSuccessRes>> resetLoginCipher(@Body ResetPswReq resetPswReq);
}
