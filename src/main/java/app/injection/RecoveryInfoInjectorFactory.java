/*
 * Builds the injector for the recovery info fragment. Its provider is a RecoveryInfoFactory around
 * a SwitchingProvider that wraps the action dispatcher provider.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.recovery.info.RecoveryInfoFragment;
import dagger.android.AndroidInjector;
import recovery.info.RecoveryInfoFactory;
import app.calorie.macros3.SwitchingProvider;

public final class RecoveryInfoInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public RecoveryInfoInjectorFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        component = appComponent;
    }

    /**
     * The type check throws on a null or mistyped argument. Otherwise each call returns a new
     * injector and provider chain.
     */
    @Override
    public AndroidInjector create(Object obj) {
        ((RecoveryInfoFragment) obj).getClass();
        RecoveryInfoInjector recoveryInfoInjector = new RecoveryInfoInjector();
        // No reusableScope is passed here. The chain draws only on actionDispatcherProvider from the
        // component.
        recoveryInfoInjector.provider = new RecoveryInfoFactory(new SwitchingProvider(component.actionDispatcherProvider, 1), 0);
        return recoveryInfoInjector;
    }
}
