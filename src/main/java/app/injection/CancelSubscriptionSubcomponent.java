/*
 * Copies a CancelSubscriptionViewModelFactory, set on the public field by whoever creates this
 * injector, onto each fragment passed to inject.
 */
package app.injection;

import com.jalvivo.obvibex.feedback.screens.cancel.CancelSubscriptionFragment;

import app.cancelsubscription.CancelSubscriptionViewModelFactory;
import dagger.android.AndroidInjector;

public final class CancelSubscriptionSubcomponent implements AndroidInjector<CancelSubscriptionFragment> {

    public CancelSubscriptionViewModelFactory viewModelFactory;

    @Override
    public final void inject(CancelSubscriptionFragment fragment) {
        // If viewModelFactory was never assigned, the fragment receives null.
        fragment.viewModelFactory = viewModelFactory;
    }
}
