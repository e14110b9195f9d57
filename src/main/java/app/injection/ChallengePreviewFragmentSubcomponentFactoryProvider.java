/*
 * get returns a new ChallengePreviewFragmentSubcomponentFactory each time, reading appComponent
 * and self from the held subcomponent at that moment, so no instance is reused across calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class ChallengePreviewFragmentSubcomponentFactoryProvider implements Provider<Object> {

    @Override
    public final Object get() {
        return new ChallengePreviewFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }

    public final HomeActivitySubcomponentImpl module;

    public ChallengePreviewFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.module = homeActivitySubcomponentImpl;
    }
}
