/*
 * Stand-in for RxCache (com.github.VictorAlbertos.RxCache, not served): only its builder's option
 * is set by the app, and no cache service is ever asked for.
 */
package io.rx_cache2.internal;

public class RxCache {
    public static class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }
    }
}
