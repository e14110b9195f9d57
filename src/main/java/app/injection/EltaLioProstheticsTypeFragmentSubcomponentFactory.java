/*
 * Builds the injector for EltaLioProstheticsTypeFragment. create null-checks the fragment, then
 * nests factories. A DormeViaMapperFactory over connectivityProvider2 goes into an
 * EltaLioProstheticsTypeMapperFactory together with actionDispatcherProvider. That mapper factory,
 * plus reusableScope, goes into an EltaLioProstheticsTypeViewModel_Factory. The result is stored
 * in the new EltaLioProstheticsTypeMembersInjector's prostheticsPresenter field, and the injector
 * is returned.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.eltalio.prostheticstype.EltaLioProstheticsTypeFragment;
import dagger.android.AndroidInjector;
import onboarding.prosthetics.EltaLioProstheticsTypeMapperFactory;
import onboarding.prosthetics.EltaLioProstheticsTypeViewModel_Factory;
import dormevia.DormeViaMapperFactory;

public final class EltaLioProstheticsTypeFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public EltaLioProstheticsTypeFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((EltaLioProstheticsTypeFragment) obj).getClass();
        EltaLioProstheticsTypeMembersInjector eltaLioProstheticsTypeSubcomponent = new EltaLioProstheticsTypeMembersInjector();
        // Each create call builds a new view model factory chain from providers held by the app
        // component.
        eltaLioProstheticsTypeSubcomponent.prostheticsPresenter = new EltaLioProstheticsTypeViewModel_Factory(
                this.component.reusableScope,
                new EltaLioProstheticsTypeMapperFactory(
                        this.component.actionDispatcherProvider,
                        new DormeViaMapperFactory(
                                this.component.connectivityProvider2
                        )
                )
        );
        return eltaLioProstheticsTypeSubcomponent;
    }
}
