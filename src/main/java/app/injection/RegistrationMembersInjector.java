/*
 * Sets a RegistrationFragment's navigator to the RegistrationRouter held in the public field,
 * which must be assigned before inject.
 */
package app.injection;

import com.jalvivo.obvibex.emailauth.screens.registration.RegistrationFragment;
import dagger.android.AndroidInjector;
import routing.RegistrationRouter;

public final class RegistrationMembersInjector implements AndroidInjector {

    public RegistrationRouter congratulationsFactory;

    @Override
    public final void inject(Object o) {
        ((RegistrationFragment) o).navigator = congratulationsFactory;
    }
}
