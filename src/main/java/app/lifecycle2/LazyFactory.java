/*
 * Builds one of two results on invoke(), chosen by kind. A kind of 0 passes arg to
 * DietConsentViewModelProvider.resolve, and every other value builds a new BurntCaloriesDaoImpl
 * around arg.
 */
package app.lifecycle2;

import app.health.dao.BurntCaloriesDaoImpl;

import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class LazyFactory implements Function0 {
    public final int kind;
    public final Object arg;

    public LazyFactory(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                return DietConsentViewModelProvider.resolve((DietConsentViewModelProvider) arg);
            // Any kind besides 0, such as 1 or -3, lands here, so arg must then be a
            // HealthMetricsDatabase_Impl or the cast throws.
            default:
                {
                    HealthMetricsDatabase_Impl impl = (HealthMetricsDatabase_Impl) arg;
                    return new BurntCaloriesDaoImpl(impl);
                }
        }
    }
}
