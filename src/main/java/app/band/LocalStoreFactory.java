/*
 * Each get() call creates a new InterruptedFirmwareUpdateStageStore from the provided Context. The
 * static create() accepts an InstanceFactory holding that context.
 */
package app.band;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class LocalStoreFactory implements Factory {
    public final Provider<Context> contextProvider;

    public LocalStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LocalStoreFactory create(InstanceFactory contextProvider) {
        return new LocalStoreFactory(contextProvider);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The store class is written with its full name because it is not imported into this file.
        return new com.jalvivo.obvibex.databracelets.repository.store.InterruptedFirmwareUpdateStageStore(this.contextProvider.get());
    }
}
