/*
 * Wraps a Config as a w_2 whose S() returns that same Config. The nested builder keeps a mutable
 * t_2 from t_2.V(). from() hands an OptionCopier, built from the new builder and the source, to
 * the source config's c method. build() wraps the result of u_2.U on the mutable config in a new
 * CameraConfigImpl.
 */
package app.camera.config;

import androidx.camera.core.g0_2;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.s_2;
import androidx.camera.core.impl.t_2;
import androidx.camera.core.impl.u_2;
import androidx.camera.core.impl.w_2;

public class CameraConfigImpl implements w_2 {

    public final Config config;

    public CameraConfigImpl(Config config) {
        this.config = config;
    }

    @Override
    public final Config S() {
        return this.config;
    }

    public static final class ConfigBuilder implements g0_2<CameraConfigImpl> {
        public final t_2 mutableConfig = t_2.V();

        public static ConfigBuilder from(Config config) {
            ConfigBuilder builder = new ConfigBuilder();
            config.c(new OptionCopier(builder, config));
            return builder;
        }

        @Override
        public final s_2 c() {
            throw null;
        }

        public final CameraConfigImpl build() {
            return new CameraConfigImpl(u_2.U(this.mutableConfig));
        }
    }
}
