package app.profile.fitness;

import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

/**
 * Builds a new FitnessLevelViewStateMapper per get(). profileProvider supplies LocalizedStrings
 * and settingsProvider supplies the ActionDispatcher.
 */
public final class UserProfileFactory implements Factory {
    public final Provider<LocalizedStrings> profileProvider;
    public final Provider<ActionDispatcher> settingsProvider;


    public UserProfileFactory(Provider<ActionDispatcher> settingsProvider,
                              Provider<LocalizedStrings> profileProvider) {
        this.settingsProvider = settingsProvider;
        this.profileProvider = profileProvider;
    }


    @Override
    public final Object get() {
        ActionDispatcher dispatcher = settingsProvider.get();
        LocalizedStrings strings = profileProvider.get();
        // The mapper takes strings before dispatcher, the reverse of this constructor's order.
        return new FitnessLevelViewStateMapper(strings, dispatcher);
    }
}
