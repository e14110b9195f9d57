/*
 * Dagger factory that builds one of two objects on each get, chosen by classId: a
 * GymFemaleStoriesViewStateMapper for id 0 and an AppState for any other id. Both read the same
 * three provider fields but cast the results to different types, so the field names describe only
 * the id 0 case.
 */
package app.stories3;

import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocalizedStrings;

import app.nortetix.stories.BodyZoneLabelMapper;
import app.nortetix.stories.ServiceProviderFactory;

import app.chat.factory.GlobalStateMachine;

import selratix.AppState;
import promocode.CycleSettingsStore;
import bracelets.debug.selratix.ViewModelFactory;

public final class StoriesRepositoryFactory implements Factory {
    // Selects which of the two merged factories this instance represents.
    public final int classId;
    public final Provider actionDispatcherProvider;
    public final Factory storiesJalviVelMapperProvider;
    public final Provider localizedStringsProvider;

    /**
     * The Factory argument comes second but fills the mapper field, while the first and second
     * Provider arguments fill the dispatcher and strings fields.
     */
    public StoriesRepositoryFactory(int i, Factory factory, Provider provider, Provider provider2) {
        this.classId = i;
        this.actionDispatcherProvider = provider;
        this.storiesJalviVelMapperProvider = factory;
        this.localizedStringsProvider = provider2;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        switch (this.classId) {
            case 0:
                // Casts the mapper factory to ServiceProviderFactory before calling get, so a
                // factory of another type throws ClassCastException.
                GymFemaleStoriesViewStateMapper gymFemaleStoriesViewStateMapper = new GymFemaleStoriesViewStateMapper((ActionDispatcher) this.actionDispatcherProvider.get(), (BodyZoneLabelMapper) ((ServiceProviderFactory) this.storiesJalviVelMapperProvider).get(), (LocalizedStrings) this.localizedStringsProvider.get());
                return gymFemaleStoriesViewStateMapper;
            default:
                return new AppState((GlobalStateMachine) this.actionDispatcherProvider.get(), (CycleSettingsStore) ((ViewModelFactory) this.storiesJalviVelMapperProvider).get(), (UiEffectsProvider) this.localizedStringsProvider.get());
        }
    }
}
