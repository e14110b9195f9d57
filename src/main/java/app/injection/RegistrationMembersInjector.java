package app.injection;

import com.jalvivo.obvibex.emailauth.screens.registration.RegistrationFragment;
import dagger.android.AndroidInjector;
import onboarding.congratulations.CongratulationsFactory;

/**
 * Sets the fragment's navigator from congratulationsFactory, which must be assigned before inject
 * is called.
 */
public final class RegistrationMembersInjector implements AndroidInjector {

    public CongratulationsFactory congratulationsFactory;

    @Override
    public final void inject(Object o) {
        ((RegistrationFragment) o).navigator = congratulationsFactory;
    }
}
