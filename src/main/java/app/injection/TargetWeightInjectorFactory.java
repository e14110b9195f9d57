/*
 * Supplies the injector for the target weight fragment. Each create call sets its provider to a
 * new view-state store factory that pairs reusableScope with a mapper over the action dispatcher
 * and connectivity providers.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.targetweight.TargetWeightFragment;
import dagger.android.AndroidInjector;
import targetweight.TargetWeightMapper;
import profile.targetweight.viewstate.TargetWeightViewStateStoreFactory;

public final class TargetWeightInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TargetWeightInjectorFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        component = appComponent;
    }

    /**
     * A null or non-fragment argument fails at the cast check before anything is built.
     */
    @Override
    public AndroidInjector create(Object obj) {
        ((TargetWeightFragment) obj).getClass();
        TargetWeightInjector targetWeightInjector = new TargetWeightInjector();
        targetWeightInjector.provider = new TargetWeightViewStateStoreFactory(component.reusableScope, new TargetWeightMapper(component.actionDispatcherProvider, component.connectivityProvider2));
        return targetWeightInjector;
    }
}
