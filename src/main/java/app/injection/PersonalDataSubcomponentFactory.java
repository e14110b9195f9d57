/*
 * For a PersonalDataFragment, each create builds a new PersonalDataFragmentInjector whose
 * presenter is a ViewModelFactory over the reusable scope, a repository factory, the action
 * dispatcher and the UI effects provider.
 */
package app.injection;

import app.personaldata.ui.RepositoryFactory;
import app.personaldata.ui.ViewModelFactory;
import com.jalvivo.obvibex.personaldata.screens.PersonalDataFragment;
import dagger.android.AndroidInjector;

public final class PersonalDataSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public PersonalDataSubcomponentFactory(
        AppComponent component,
        HomeActivitySubcomponentImpl appModule
    ) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((PersonalDataFragment) o).getClass();
        PersonalDataFragmentInjector injector = new PersonalDataFragmentInjector();
        // actionDispatcherProvider is passed twice, once to RepositoryFactory and once directly to
        // ViewModelFactory, along with prefsModule2.
        injector.presenter =
            new ViewModelFactory(
                component.reusableScope,
                new RepositoryFactory(component.actionDispatcherProvider),
                component.actionDispatcherProvider,
                component.uiEffectsProvider
            );
        return injector;
    }
}
