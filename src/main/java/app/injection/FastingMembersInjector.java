/*
 * Sets a FastingFragment's viewModelProvider to the OnboardingViewModelProvider in presenter;
 * presenter must be set before inject, or the fragment receives null.
 */
package app.injection;

import com.jalvivo.obvibex.fasting.screens.fasting.FastingFragment;
import dagger.android.AndroidInjector;
import fasting.ui.OnboardingViewModelProvider;

public final class FastingMembersInjector implements AndroidInjector {
    public OnboardingViewModelProvider presenter;

    @Override
    public final void inject(Object obj) {
        ((FastingFragment) obj).viewModelProvider = this.presenter;
    }
}
