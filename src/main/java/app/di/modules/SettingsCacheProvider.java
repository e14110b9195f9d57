/*
 * Builds a new SettingsCacheImpl on each get from a BandUpdateState and the CoroutineContext held
 * by the InstanceProvider.
 */
package app.di.modules;

import app.di.core.InjectableProvider;
import app.di.core.InstanceProvider;
import app.di.core.ScopedProvider;
import app.inject.ValueSupplier;
import app.provider.BandUpdateState;

import kotlin.coroutines.CoroutineContext;

public final class SettingsCacheProvider implements ScopedProvider {
    public final InstanceProvider context;
    public final ValueSupplier<BandUpdateState> factory;

    public SettingsCacheProvider(InstanceProvider context, InjectableProvider factory) {
        this.factory = factory;
        this.context = context;
    }

    @Override
    public final Object get() {
        // The state is fetched before the context. The context is read straight from the instance
        // field and cast, so that field must hold a CoroutineContext.
        BandUpdateState bandUpdateState = this.factory.get();
        CoroutineContext coroutineContext = (CoroutineContext) this.context.instance;
        return new SettingsCacheImpl(bandUpdateState, coroutineContext);
    }
}
