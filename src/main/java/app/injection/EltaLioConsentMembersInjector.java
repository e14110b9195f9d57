/*
 * Sets an EltaLioConsentFragment's factory to the provider's current value, cast to
 * ConsentStoreFactory; provider must be assigned before inject, or the get call throws
 * NullPointerException.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.eltalio.consent.EltaLioConsentFragment;

import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import onboarding.eltalio.consent.ConsentStoreFactory;

public final class EltaLioConsentMembersInjector implements AndroidInjector {
    @Override
    public final void inject(Object obj) {
        ((EltaLioConsentFragment) obj).factory = (ConsentStoreFactory) this.provider.get();
    }

    public dagger.internal.Factory provider;
}
