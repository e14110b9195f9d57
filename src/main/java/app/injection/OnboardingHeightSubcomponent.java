package app.injection;

import com.jalvivo.obvibex.onboarding.screens.height.OnboardingHeightFragment;

import app.restart.ui.StoreFactory;
import dagger.android.AndroidInjector;

/**
 * Copies the StoreFactory held in viewModelFactory onto each onboarding height fragment's
 * viewModelFactory field.
 */
public final class OnboardingHeightSubcomponent implements AndroidInjector<OnboardingHeightFragment> {

    public StoreFactory viewModelFactory;

    @Override
    public final void inject(OnboardingHeightFragment fragment) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
