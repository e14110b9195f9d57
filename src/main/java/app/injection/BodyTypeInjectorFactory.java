/*
 * Builds the members injector for BodyTypeFragment in two layers: a BodyTypeStateFactory over the
 * action dispatcher and a view-state mapper, then a BodyTypeStoreFactory that adds the reusable
 * scope.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.bodytype.BodyTypeFragment;

import bodytype.BodyTypeStateFactory;
import bodytype.BodyTypeStoreFactory;
import bodytype.BodyTypeViewStateMapperProvider;
import dagger.android.AndroidInjector;

public final class BodyTypeInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    
    public BodyTypeInjectorFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }
    
    @Override
    public final AndroidInjector create(final Object o) {
        ((BodyTypeFragment)o).getClass();
        final BodyTypeMembersInjector bodyTypeFragmentMembersInjector = new BodyTypeMembersInjector();
        final AppComponent component = this.component;
        // The mapper gets connectivityProvider2 and the literal 0 as given; the state factory also
        // gets the action dispatcher provider.
        final BodyTypeStateFactory bodyTypeStateFactory = new BodyTypeStateFactory(component.actionDispatcherProvider, new BodyTypeViewStateMapperProvider(component.connectivityProvider2, 0));
        // Reads the same component field again, so both factories draw on one AppComponent.
        final AppComponent component2 = this.component;
        bodyTypeFragmentMembersInjector.bodyTypeDelegate = new BodyTypeStoreFactory(component2.reusableScope, bodyTypeStateFactory);
        return bodyTypeFragmentMembersInjector;
    }
}
