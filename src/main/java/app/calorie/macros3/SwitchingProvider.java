/*
 * Dagger Factory that builds one of two view-state mappers, each from an ActionDispatcher obtained
 * through the wrapped Provider.
 */
package app.calorie.macros3;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

import recovery.info.RecoveryInfoViewStateMapper;

public final class SwitchingProvider implements Factory {
    public final int switchId;
    public final Provider factory;

    /**
     * The arguments arrive as provider then id and are stored as id then provider.
     */
    public SwitchingProvider(Provider provider, int switchId) {
        this.switchId = switchId;
        this.factory = provider;
    }

    // switchId selects which mapper is built from the shared dispatcher
    @Override
    public final Object get() {
        // Each get() calls factory.get() and builds a new mapper. Any id other than 0 gives a
        // RecoveryInfoViewStateMapper.
        switch (this.switchId) {
            case 0:
                return new CalorieMacrosViewStateMapper((ActionDispatcher) this.factory.get());
            default:
                return new RecoveryInfoViewStateMapper((ActionDispatcher) this.factory.get());
        }
    }
}
