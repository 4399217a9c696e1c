/*
 * Stand-in for MVPArms (me.jessyan:arms, not served): the options a ConfigModule sets.
 */
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.RequestInterceptor;

import java.io.File;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class GlobalConfigModule {
    String baseUrl;
    GlobalHttpHandler globalHttpHandler;
    /**
     * Left unset, the level stays null in this stub; the library's provider falls back to
     * Level.ALL.
     */
    RequestInterceptor.Level printHttpLogLevel;
    ClientModule.RetrofitConfiguration retrofitConfiguration;
    ClientModule.RxCacheConfiguration rxCacheConfiguration;
    public AppModule.GsonConfiguration gsonConfiguration;
    public ResponseErrorListener responseErrorListener;
    /**
     * This stub fills in no default when no cache file is set; the library supplies a default
     * cache file.
     */
    public File cacheFile;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final GlobalConfigModule mModule = new GlobalConfigModule();

        public Builder baseurl(String baseUrl) {
            mModule.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            mModule.globalHttpHandler = handler;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            mModule.printHttpLogLevel = level;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration configuration) {
            mModule.retrofitConfiguration = configuration;
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration configuration) {
            mModule.rxCacheConfiguration = configuration;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            mModule.responseErrorListener = listener;
            return this;
        }

        public Builder cacheFile(File cacheFile) {
            mModule.cacheFile = cacheFile;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration configuration) {
            mModule.gsonConfiguration = configuration;
            return this;
        }

        public GlobalConfigModule build() {
            return mModule;
        }
    }
}
