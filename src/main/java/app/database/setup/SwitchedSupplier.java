/*
 * Zero-argument callback whose behavior is fixed by the mode given at construction, and target's
 * runtime type must match that mode. Mode 0 builds a HeartRateVariabilityDaoImpl over the database
 * held in target, and every other mode updates a state instead. A target of the wrong type fails
 * with ClassCastException only when invoke runs, not when the object is built.
 */
package app.database.setup;

import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase_Impl;

import app.health.dao.HeartRateVariabilityDaoImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class SwitchedSupplier implements Function0 {
    public final int mode;
    public final Object target;

    public SwitchedSupplier(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.mode) {
            case 0:
                HealthMetricsDatabase_Impl d = (HealthMetricsDatabase_Impl)this.target;
                // Each invoke creates a separate DAO over the same database, so two calls return
                // two distinct objects.
                result = new HeartRateVariabilityDaoImpl(d);
                break;
            // Every other mode requires a MutableState, writes FALSE into it and returns Unit.
            default:
                ((MutableState)this.target).setValue(Boolean.FALSE);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
