/*
 * Dagger factory that builds a new CongratulationsViewStateMapper on each get call, pulling one
 * value from each of its four providers in the order first, auth, settings, profile. The auth and
 * settings results are cast to PreferredActivityProvider and MainGoalItemsFactory, so a factory
 * yielding another type makes get throw ClassCastException.
 */
package onboarding.congratulations;

import dagger.internal.Factory;
import dagger.internal.Provider;

import onboarding.activity.PreferredActivityProvider;
import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;
import app.onboarding.maingoal.MainGoalItemsFactory;

public final class ViewModelFactory implements Factory {
    public final Provider<LocalizedStrings> profileProvider;
    public final Provider<ActionDispatcher> firstProvider;
    public final Factory authProvider;
    public final Factory settingsProvider;

    public ViewModelFactory(
            Provider first,
            Factory auth,
            Factory settings,
            Provider profile) {
        this.firstProvider = first;
        this.authProvider = auth;
        this.settingsProvider = settings;
        this.profileProvider = profile;
    }

    @Override
    public Object get() {
        return new CongratulationsViewStateMapper(
                firstProvider.get(),
                (PreferredActivityProvider) authProvider.get(),
                (MainGoalItemsFactory) settingsProvider.get(),
                profileProvider.get());
    }
}
