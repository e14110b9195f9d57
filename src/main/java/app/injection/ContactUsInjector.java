/*
 * Injector for the contact-us dialog that copies a feature factory, taken from its featureFactory
 * field, into the fragment on each inject.
 */
package app.injection;

import com.jalvivo.obvibex.feedback.screens.contactus.ContactUsDialogFragment;
import com.jalvivo.obvibex.feedback.screens.contactus.ContactUsFeature;
import dagger.android.AndroidInjector;

public final class ContactUsInjector implements AndroidInjector {
    /**
     * Must be set before inject runs, because inject calls get on it and casts the result to the
     * feature factory type.
     */
    public dagger.internal.Factory featureFactory;

    @Override
    public void inject(Object obj) {
        ((ContactUsDialogFragment) obj).featureFactory = (ContactUsFeature.ContactUsFeatureFactory) featureFactory.get();
    }

    public ContactUsInjector() {
    }
}
