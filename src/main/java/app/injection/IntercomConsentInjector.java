/*
 * Calls provider.get() on every inject and casts the result to IntercomConsentViewModelFactory
 * before storing it in the fragment's viewModel field. An unset provider, or a value of another
 * type, makes inject throw.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.consent.intercom.provide.IntercomConsentFragment;
import dagger.android.AndroidInjector;
import app.compose.consent.IntercomConsentViewModelFactory;

public final class IntercomConsentInjector implements AndroidInjector {
    public dagger.internal.Factory provider;

    public IntercomConsentInjector() {
    }

    @Override
    public final void inject(Object intercomConsentFragment) {
        ((IntercomConsentFragment) intercomConsentFragment).viewModel = (IntercomConsentViewModelFactory) this.provider.get();
    }
}
