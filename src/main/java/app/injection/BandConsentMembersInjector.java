/*
 * Hands a preassigned ConsentStoreFactory to a BandConsentFragment as its presenter field.
 */
package app.injection;

import app.state2.ConsentStoreFactory;
import com.jalvivo.obvibex.bracelets.screen.consent.provide.BandConsentFragment;
import dagger.android.AndroidInjector;

public final class BandConsentMembersInjector implements AndroidInjector {

    public ConsentStoreFactory consentFactory;

    @Override
    public final void inject(Object o) {
        ((BandConsentFragment) o).presenter = consentFactory;
    }
}
