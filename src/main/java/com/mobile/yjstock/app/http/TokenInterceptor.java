package com.mobile.yjstock.app.http;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.RequestInterceptor;
import com.jess.arms.util.ArmsUtils;
import com.orhanobut.hawk.Hawk;
import com.mobile.yjstock.constant.Constants;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.model.Message;
import com.mobile.yjstock.model.Result;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.simple.eventbus.EventBus;

// 获得请求和响应的信息
public class TokenInterceptor implements GlobalHttpHandler {
    private Context context;
    /**
     * Kept between requests, so a token found once is still sent after both sources later return
     * null, until a 9999 or 9997 answer clears it.
     */
    private String cachedToken;//token缓存

    public TokenInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        //这里重新构建了新的request，返回给别处使用
        Request.Builder builder = chain.request().newBuilder();
        // Every rebuilt request carries the source header, whether or not a token is present.
        builder.header("accessSource",Constants.accessSourceValue);
        //动态取出缓存中的token
        if (ArmsUtils.obtainAppComponent(context).extras().get(Constants.accessTokenKey) != null) {
            cachedToken = ArmsUtils.obtainAppComponent(context).extras().get(Constants.accessTokenKey).toString();
        }
        if (TextUtils.isEmpty(cachedToken)) {

            // An empty stored value adds no token header, so the request goes out unauthenticated.
            if (!TextUtils.isEmpty(Hawk.<String>get(Constants.accessTokenKey))) {
                cachedToken = Hawk.get(Constants.accessTokenKey);
                builder.header("accessToken", cachedToken);
            }
        } else {
            builder.header("accessToken", cachedToken);
        }

        return builder.build();
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // Only non-empty bodies whose content type passes RequestInterceptor.isJson are parsed; other
        // responses pass through untouched.
        if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
            try {
                BaseBean baseBean = ArmsUtils.obtainAppComponent(context).gson().fromJson(httpResult, BaseBean.class);
                if (!baseBean.isSuccess()) { // 服务端返回错误码
                    // Status 9999 or 9997 clears the token from both stores and the cache before
                    // posting the logout event, so the next request sends no stale token.
                    if(baseBean.getStatus() == 9999 || baseBean.getStatus() == 9997){
                        // 清除token数据，退出
                        ArmsUtils.obtainAppComponent(context).extras().remove(Constants.accessTokenKey);
                        Hawk.delete(Constants.accessTokenKey);// 清除token
                        cachedToken = null;
                        EventBus.getDefault().post(new Result(true,baseBean.getMessage()), Constants.loginOutEvent);
                    }else{
                        EventBus.getDefault().post(new Message(baseBean.getMessage()), Constants.httpErrorEvent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response;

    }
}
