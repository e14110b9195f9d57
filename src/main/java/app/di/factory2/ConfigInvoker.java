/*
 * Function0 that returns the current() value of the wrapped lambda's config each time it is
 * invoked, so the value is read at call time and not at construction.
 */
package app.di.factory2;

import kotlin.jvm.functions.Function0;

public final class ConfigInvoker implements Function0 {
    public final CancelDowngradeLambda cancelDowngrade;

    public ConfigInvoker(CancelDowngradeLambda cancelDowngradeLambda) {
        this.cancelDowngrade = cancelDowngradeLambda;
    }

    @Override
    public final Object invoke() {
        return this.cancelDowngrade.config.current();
    }
}
