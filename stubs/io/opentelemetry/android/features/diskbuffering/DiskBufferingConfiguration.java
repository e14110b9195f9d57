// Stand-in for OpenTelemetry Android's disk buffering settings (io.opentelemetry.android, not served by the
// registry): whether buffering is on and the cache size, as the app sets them; nothing is written to disk.
package io.opentelemetry.android.features.diskbuffering;

public final class DiskBufferingConfiguration {

    private final boolean enabled;
    private final int maxCacheSize;

    private DiskBufferingConfiguration(boolean enabled, int maxCacheSize) {
        this.enabled = enabled;
        this.maxCacheSize = maxCacheSize;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean enabled;
        private int maxCacheSize;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setMaxCacheSize(int maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public DiskBufferingConfiguration build() {
            return new DiskBufferingConfiguration(enabled, maxCacheSize);
        }
    }
}
