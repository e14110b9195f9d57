/*
 * Creates the injector for the write complaint fragment. The returned object is a
 * ProfileComplaintEffect whose injected field holds a view-state factory pairing reusableScope
 * with a mapper provider over the action dispatcher.
 */
package app.injection;

import com.jalvivo.obvibex.feedback.screens.writecomplaint.WriteComplaintFragment;
import app.profile.redux.ProfileComplaintEffect;
import dagger.android.AndroidInjector;
import feedback.writecomplaint.WriteComplaintViewStateFactory;
import feedback.writecomplaint.WriteComplaintViewStateMapperProvider;

public final class WriteComplaintInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public WriteComplaintInjectorFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        component = appComponent;
    }

    /**
     * Only the argument type is checked, and each call builds its own injector and factory chain
     * from the stored component.
     */
    @Override
    public AndroidInjector create(Object obj) {
        ((WriteComplaintFragment) obj).getClass();
        ProfileComplaintEffect profileComplaintEffect = new ProfileComplaintEffect();
        profileComplaintEffect.injected = new WriteComplaintViewStateFactory(component.reusableScope, new WriteComplaintViewStateMapperProvider(component.actionDispatcherProvider));
        return profileComplaintEffect;
    }
}
