package app.injection;

import com.jalvivo.obvibex.fasting.screens.onboarding.FastingOnboardingFragment;
import dagger.android.AndroidInjector;
import fasting.ui.OnboardingViewModelProvider;

/**
 * The fasting onboarding's injector (the injector role of OnboardingEffectHandler, whose other
 * roles belong to other features): hands the view model provider to the fragment.
 */
public final class FastingOnboardingFragmentMembersInjector implements AndroidInjector {
    public OnboardingViewModelProvider target;

    @Override
    public final void inject(Object instance) {
        ((FastingOnboardingFragment) instance).viewModelFactory = this.target;
    }
}
