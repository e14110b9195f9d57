package onboarding.congratulations;

import dagger.internal.d_2;
import dagger.internal.h_2;

import onboarding.activity.PreferredActivityProvider;
import activitymodule.PreferredActivityProviderFactory;
import dispatch.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;
import app.onboarding.maingoal.MainGoalItemsFactory;
import maingoalmodule.MainGoalItemsFactoryProvider;

/**
 * Builds a new CongratulationsViewStateMapper on every get(), taking each provider's value at that
 * moment.
 */
public final class ViewModelFactory implements d_2 {
    /**
     * The field names do not match the contents: profileProvider supplies LocalizedStrings and
     * firstProvider supplies the ActionDispatcher.
     */
    public final h_2<LocalizedStrings> profileProvider;
    public final h_2<ActionDispatcher> firstProvider;
    public final PreferredActivityProviderFactory authProvider;
    public final MainGoalItemsFactoryProvider settingsProvider;

    public ViewModelFactory(
            h_2 first,
            PreferredActivityProviderFactory auth,
            MainGoalItemsFactoryProvider settings,
            h_2 profile) {
        this.firstProvider = first;
        this.authProvider = auth;
        this.settingsProvider = settings;
        this.profileProvider = profile;
    }

    @Override
    public Object get() {
        // The two casts rely on authProvider and settingsProvider returning exactly these types;
        // any other object throws ClassCastException.
        return new CongratulationsViewStateMapper(
                firstProvider.get(),
                (PreferredActivityProvider) authProvider.get(),
                (MainGoalItemsFactory) settingsProvider.get(),
                profileProvider.get());
    }
}
