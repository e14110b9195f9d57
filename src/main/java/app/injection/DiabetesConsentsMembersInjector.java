package app.injection;

import com.jalvivo.obvibex.onboarding.screens.diabetes.DiabetesConsentsFragment;
import dagger.android.AndroidInjector;

public final class DiabetesConsentsMembersInjector implements AndroidInjector {
    public Object injectedValue;

    /**
     * Copies injectedValue into viewModelProvider as is; if it was never assigned, the fragment gets null.
     */
    @Override
    public void inject(Object obj) {
        ((DiabetesConsentsFragment) obj).viewModelProvider = (javax.inject.Provider) this.injectedValue;
    }
}
