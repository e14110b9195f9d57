package app.injection;

import com.jalvivo.obvibex.onboarding.screens.welcomeback.WelcomeBackFragment;
import dagger.android.AndroidInjector;
import onboarding.welcomeback.WelcomeBackStoreProvider;

/**
 * Injector that copies its public viewModelFactory into WelcomeBackFragment. It reads the field
 * when inject runs, so assign it first or null is copied.
 */
public final class WelcomeBackMembersInjector implements AndroidInjector {
    public WelcomeBackStoreProvider viewModelFactory;

    @Override
    public final void inject(Object o) {
        ((WelcomeBackFragment) o).viewModelFactory = viewModelFactory;
    }
}
