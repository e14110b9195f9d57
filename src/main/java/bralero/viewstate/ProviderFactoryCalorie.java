/*
 * Dagger factory that builds a new object on each get from its one provider: variant 0 makes a
 * CalorieTrackerBraleRoViewStateMapper from an ActionDispatcher, any other value a ProgressMapper
 * from a TimeProvider.
 */
package bralero.viewstate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.challenge.mapping.ProgressMapper;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;

import app.redux.ActionDispatcher;

public final class ProviderFactoryCalorie implements Factory {
    public final int variant;
    public final Provider provider;

    public ProviderFactoryCalorie(Provider provider, int i) {
        this.variant = i;
        this.provider = provider;
    }

    /**
     * create fixes variant 1, so the given factory must supply a TimeProvider for ProgressMapper.
     */
    public static ProviderFactoryCalorie create(StateHolderFactory stateHolderFactory) {
        return new ProviderFactoryCalorie(stateHolderFactory, 1);
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new CalorieTrackerBraleRoViewStateMapper((ActionDispatcher) this.provider.get());
            default:
                return new ProgressMapper((TimeProvider) this.provider.get());
        }
    }
}
