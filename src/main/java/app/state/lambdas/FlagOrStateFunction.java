/*
 * Yields a boxed Boolean that is true when the captured flag is set or the config's enabled field
 * is true. The flag is fixed at construction, while enabled is read again on every call.
 */
package app.state.lambdas;

import app.chat.config.ChatFeatureConfig;

import kotlin.jvm.functions.Function0;

public final class FlagOrStateFunction implements Function0 {
    public final boolean flag;
    public final ChatFeatureConfig config;

    public FlagOrStateFunction(boolean flag, ChatFeatureConfig config) {
        this.flag = flag;
        this.config = config;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Boolean.valueOf(this.flag || this.config.enabled);
    }
}
