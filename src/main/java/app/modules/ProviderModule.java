/*
 * getProviders returns a one-element array holding a new DefaultModuleProvider built with 0, and
 * creates both again on every call.
 */
package app.modules;

import providers.ModuleProvider;
import providers.ModuleProviderSource;

public final class ProviderModule implements ModuleProviderSource {

    @Override
    public final ModuleProvider[] getProviders() {
        return new ModuleProvider[]{new DefaultModuleProvider(0)};
    }
}
