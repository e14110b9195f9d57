/*
 * For a ProfileProstheticsTypeFragment, each create returns a new
 * ProfileProstheticsTypeFragmentInjector whose component field holds a view model factory
 * combining the reusable scope with a nested mapper chain.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.prostheticstype.ProfileProstheticsTypeFragment;
import dagger.android.AndroidInjector;
import dormevia.DormeViaMapperFactory;
import profile.prosthetics.ProstheticsMapper;
import profile.prosthetics.ProstheticsTypeViewModelFactory;

public final class ProfileProstheticsTypeSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public ProfileProstheticsTypeSubcomponentFactory(
        AppComponent component,
        HomeActivitySubcomponentImpl appModule
    ) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((ProfileProstheticsTypeFragment) o).getClass();
        ProfileProstheticsTypeFragmentInjector injector = new ProfileProstheticsTypeFragmentInjector();
        // DormeViaMapper nests inside ProstheticsMapper; the outer one gets
        // actionDispatcherProvider, the inner one connectivityProvider2.
        injector.component =
            new ProstheticsTypeViewModelFactory(
                component.reusableScope,
                new ProstheticsMapper(
                    component.actionDispatcherProvider,
                    new DormeViaMapperFactory(
                        component.connectivityProvider2
                    )
                )
            );
        return injector;
    }
}
