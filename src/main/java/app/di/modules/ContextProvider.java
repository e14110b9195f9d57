/*
 * Builds a new BandUpdateStore on each get from the Context held by the injected InstanceProvider.
 */
package app.di.modules;

import android.content.Context;

import app.di.core.InstanceProvider;
import app.di.core.ScopedProvider;

public final class ContextProvider implements ScopedProvider {
    public final InstanceProvider context;

    public ContextProvider(InstanceProvider context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        // Reads the provider's instance field directly rather than calling get.
        Context context = (Context) this.context.instance;
        return new BandUpdateStore(context);
    }
}
