/*
 * A Dagger factory for SpecialEventMapperParts over four providers, each read once per get(). The
 * parts then build their Handlers over the dispatcher passed in here.
 */
package onboarding.specialevent;

import app.locale.formatting.LocalizedStrings;
import app.onboarding.maingoal.MainGoalItemsFactory;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the special event mapper's parts anew on each get() from the dispatcher, the card title
 * mapper, the main goal items and the strings.
 */
public final class SpecialEventPresenterFactory implements Factory<SpecialEventMapperParts> {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    /**
     * The two middle providers have the raw Factory type, so get() returns Object and needs the
     * casts below. A provider of another type throws ClassCastException there.
     */
    public final Factory itemMapperProvider;
    public final Factory mainGoalMapperProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public SpecialEventPresenterFactory(Provider<ActionDispatcher> actionDispatcherProvider, Factory itemMapperProvider,
            Factory mainGoalMapperProvider, Provider<LocalizedStrings> localizedStringsProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.itemMapperProvider = itemMapperProvider;
        this.mainGoalMapperProvider = mainGoalMapperProvider;
        this.localizedStringsProvider = localizedStringsProvider;
    }

    @Override
    public SpecialEventMapperParts get() {
        // The dispatcher is fetched on each call, so each new parts object's handlers dispatch
        // through whatever the provider gives at that moment.
        return new SpecialEventMapperParts(actionDispatcherProvider.get(), (SpecialEventItemMapper) itemMapperProvider.get(),
                (MainGoalItemsFactory) mainGoalMapperProvider.get(), localizedStringsProvider.get());
    }
}
