/*
 * Builds, for one ContactUsDialogFragment, a ContactUsInjector whose featureFactory wraps a single
 * ContactUsFeatureFactoryImpl. That implementation receives a ProviderPair of the reusable scope
 * and a RepositoryFactory over the action dispatcher provider.
 */
package app.injection;

import com.jalvivo.obvibex.feedback.screens.contactus.ContactUsDialogFragment;
import com.jalvivo.obvibex.feedback.screens.contactus.ContactUsFeatureFactoryImpl;
import app.contactus.ProviderPair;
import app.di.data.RepositoryFactory;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class ContactUsDialogSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ContactUsDialogSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((ContactUsDialogFragment) obj).getClass();
        ContactUsInjector contactUsInjector = new ContactUsInjector();
        AppComponent appComponent = this.appComponent;
        // InstanceFactory.create wraps the already built feature factory, so every get on
        // featureFactory returns that same instance rather than a new one.
        contactUsInjector.featureFactory = InstanceFactory.create(new ContactUsFeatureFactoryImpl(new ProviderPair(appComponent.reusableScope, new RepositoryFactory(appComponent.actionDispatcherProvider, 1))));
        return contactUsInjector;
    }
}
