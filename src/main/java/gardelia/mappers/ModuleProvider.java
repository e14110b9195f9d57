/*
 * One provider field serves two products, so the type it must yield depends on kind, and get()
 * casts to match. Each call constructs a new object.
 */
package gardelia.mappers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

import debugstore.DebugKillSwitchStore;

import app.redux.ActionDispatcher;

public final class ModuleProvider implements Factory {
    // 0 builds the steps mapper, any other value the kill-switch store
    public final int kind;
    public final Provider provider;

    public ModuleProvider(Provider provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    /**
     * create always yields kind 1, so create(contextFactory).get() builds a DebugKillSwitchStore
     * from the factory's Context. Kind 0 is reached only through the constructor.
     */
    public static ModuleProvider create(InstanceFactory contextFactory) {
        return new ModuleProvider(contextFactory, 1);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.provider.get();
                return new GardeLiaStepsViewStateMapper(actionDispatcher);
            default:
                return new DebugKillSwitchStore((Context) this.provider.get());
        }
    }
}
