/*
 * Copies injectedValue into the WelcomeFragment's viewModelFactory field. injectedValue must be
 * set before inject runs, or the fragment receives null.
 */
package app.injection;

import app.onboarding.welcome.WelcomeOnboardingViewModelFactory;
import com.jalvivo.obvibex.onboarding.screens.newwelcome.WelcomeFragment;
import dagger.android.AndroidInjector;

public final class WelcomeMembersInjector implements AndroidInjector {
    public WelcomeOnboardingViewModelFactory injectedValue;

    @Override
    public void inject(Object obj) {
        ((WelcomeFragment) obj).viewModelFactory = this.injectedValue;
    }
}
