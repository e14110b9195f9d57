package app.injection;

import com.jalvivo.obvibex.onboarding.screens.fitnesslevel.FitnessActivityLevelFragment;

import app.providers.context.AppRatingActionsFactory;
import dagger.android.AndroidInjector;

/**
 * Members injector of the onboarding fitness level screen: hands the store factory that the
 * injector factory assigned to the fragment.
 */
public final class FitnessActivityLevelMembersInjector implements AndroidInjector<FitnessActivityLevelFragment> {
    public AppRatingActionsFactory component;

    @Override
    public void inject(FitnessActivityLevelFragment fragment) {
        fragment.viewModelFactory = component;
    }
}
