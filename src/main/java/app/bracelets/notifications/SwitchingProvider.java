/*
 * Builds a new object from the wrapped provider's value on every get() call. The id is fixed at
 * construction and decides the target type for the whole life of the instance.
 */
package app.bracelets.notifications;

import android.content.Context;

import app.appinfo.Record;

import app.di.context.BatteryLevelWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

/**
 * A provider switching implementation for AppInfoHolder and BatteryLevelWrapper classes:
 * id 0 creates an AppInfoHolder, any other id a BatteryLevelWrapper.
 */
public final class SwitchingProvider implements Factory<Object> {
    public final int id;
    public final Provider context;

    public SwitchingProvider(Provider context, int id) {
        this.id = id;
        this.context = context;
    }

    /**
     * Always uses id 1, so instances made here produce a BatteryLevelWrapper, and the given
     * provider has to yield a Context.
     */
    public static SwitchingProvider create(InstanceFactory provider) {
        return new SwitchingProvider(provider, 1);
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                // Casts the provider's value to Record, so a provider of any other type fails here
                // with ClassCastException.
                return new AppInfoHolder((Record) context.get());
            default:
                return new BatteryLevelWrapper((Context) context.get());
        }
    }
}
