package app.injection;

import priviza.splash.PriviZaSplashDialogFragment;
import priviza.splash.PriviZaSplashStoreFactory;
import dagger.android.AndroidInjector;

final public class PriviZaSplashMembersInjector implements AndroidInjector {
    public PriviZaSplashStoreFactory value;

    @Override
    public final void inject(final Object instance) {
        final PriviZaSplashDialogFragment fragment = (PriviZaSplashDialogFragment) instance;

        // value is read when inject runs. If it was never assigned, viewModelProvider becomes null.
        final PriviZaSplashStoreFactory viewModelFactory = this.value;
        fragment.viewModelProvider = viewModelFactory;
    }
}
