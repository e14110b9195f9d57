package app.injection;

import app.user.rest.AuthRequestDeviceFactoryProvider;
import com.jalvivo.obvibex.onboarding.screens.diabetes.DiabetesConsentsFragment;
import dagger.android.AndroidInjector;

public final class DiabetesConsentsMembersInjector implements AndroidInjector {
    public AuthRequestDeviceFactoryProvider injectedValue;

    /**
     * Copies injectedValue into factory as is; if it was never assigned, the fragment gets null.
     */
    @Override
    public void inject(Object obj) {
        ((DiabetesConsentsFragment) obj).factory = this.injectedValue;
    }
}
