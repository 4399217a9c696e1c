/*
 * Stand-in for MVPArms (me.jessyan:arms, not served): the OkHttp interceptor that hands the
 * GlobalHttpHandler each request before it goes and the response text after, without consuming
 * the body Retrofit reads, and logs per Level.
 */
package com.jess.arms.http;

import com.jess.arms.util.ZipUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

public class RequestInterceptor implements Interceptor {
    /**
     * Only NONE and ALL exist in this stub; MVPArms's Level also has REQUEST and RESPONSE, which
     * log just one side.
     */
    public enum Level {
        NONE, ALL
    }

    private final GlobalHttpHandler mHandler;
    private final Level mLevel;

    public RequestInterceptor(GlobalHttpHandler handler, Level level) {
        mHandler = handler;
        mLevel = level == null ? Level.NONE : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (mLevel == Level.ALL) {
            Timber.d("--> %s %s", request.method(), request.url());
        }
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        String text = null;
        if (body != null && isJson(body.contentType())) {
            byte[] bytes = response.peekBody(Long.MAX_VALUE).bytes();
            Charset charset = body.contentType().charset(Charset.forName("UTF-8"));
            String encoding = response.header("Content-Encoding");
            if ("gzip".equalsIgnoreCase(encoding)) {
                text = ZipUtils.gunzipToString(bytes, charset.name());
            } else if ("zlib".equalsIgnoreCase(encoding) || "deflate".equalsIgnoreCase(encoding)) {
                text = ZipUtils.decompressToString(bytes, charset.name());
            } else {
                text = new String(bytes, charset);
            }
        }
        if (mLevel == Level.ALL) {
            Timber.d("<-- %d %s %s", response.code(), request.url(), text);
        }
        return mHandler != null ? mHandler.onHttpResultResponse(text, chain, response) : response;
    }

    public static boolean isJson(MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null
                && mediaType.subtype().toLowerCase().contains("json");
    }
}
