/*
 * Dagger factory that builds a new object per get from one provider. kind selects the result: 0
 * gives a firmware-update mapper, anything else a RegionDataStore.
 */
package app.di.wiring;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import region.storage.RegionDataStore;

import app.redux.ActionDispatcher;
import dagger.internal.InstanceFactory;

public final class ContextFactory implements Factory {
    public final int kind;
    public final Provider provider;

    public ContextFactory(Provider st, int n) {
        this.kind = n;
        this.provider = st;
    }

    public static ContextFactory create(InstanceFactory contextProvider) {
        // create fixes kind to 1, so factories made here always yield a RegionDataStore built from
        // the provided Context.
        return new ContextFactory(contextProvider, 1);
    }

    @Override
    public final Object get() {
        var currentKind = this.kind;
        var dependency = this.provider.get();
        // Only kind 0 takes this branch and needs an ActionDispatcher. Every other value falls to
        // the Context branch below.
        if (currentKind == 0) return new FirmwareUpdateViewStateMapper((ActionDispatcher) dependency);
        return new RegionDataStore((Context) dependency);
    }
}
