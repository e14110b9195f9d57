/*
 * Builds the injector for YourPrivacyChoicesFragment as a PrivacyChoicesEffects whose middleware
 * is a PrivacyChoicesFactory. That factory receives the reusable scope, a PrivacyRepositoryFactory
 * over the action dispatcher provider and appModule3, a lambda that builds a coordinator, and the
 * consent SDK provider itself.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.onetrust.YourPrivacyChoicesFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.onetrust.PrivacyChoicesCoordinator;
import app.onetrust.PrivacyChoicesFactory;
import app.onetrust.PrivacyRepositoryFactory;
import app.profile.redux.PrivacyChoicesEffects;

public final class YourPrivacyChoicesInjector implements AndroidInjector.Factory {
    public final AppComponent component;

    public YourPrivacyChoicesInjector(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object yourPrivacyChoicesFragment) {
        Objects.requireNonNull((YourPrivacyChoicesFragment) yourPrivacyChoicesFragment);
        PrivacyChoicesEffects privacyChoicesEffects = new PrivacyChoicesEffects();
        // The lambda puts off consentSdkProvider.get() until it is invoked, and each invocation
        // builds a new PrivacyChoicesCoordinator.
        privacyChoicesEffects.middleware = new PrivacyChoicesFactory(this.component.reusableScope, new PrivacyRepositoryFactory(this.component.actionDispatcherProvider, this.component.appModule3), () -> new PrivacyChoicesCoordinator(this.component.consentSdkProvider.get()), this.component.consentSdkProvider);
        return privacyChoicesEffects;
    }
}
