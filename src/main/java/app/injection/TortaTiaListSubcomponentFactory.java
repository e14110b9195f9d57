/*
 * Builds a TortaTiaListFragmentInjector for each TortaTiaListFragment. A CalbeNixViewModelFactory
 * goes into a ChallengesStoreFactory scoped to reusableScope, which is stored in the injector's
 * presenter field.
 */
package app.injection;

import com.jalvivo.obvibex.featuregroupchallenges.screens.list.TortaTiaListFragment;
import dagger.android.AndroidInjector;
import app.challenges.state.ChallengesStoreFactory;
import calbenix.CalbeNixViewModelFactory;

final public class TortaTiaListSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TortaTiaListSubcomponentFactory(final AppComponent component, HomeActivitySubcomponentImpl module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object instance) {
        final TortaTiaListFragment fragment = (TortaTiaListFragment) instance;

        // Calling getClass makes a null instance fail here with NullPointerException. The fragment
        // is not used afterwards.
        fragment.getClass();

        final TortaTiaListFragmentInjector subcomponent = new TortaTiaListFragmentInjector();
        // Built from the component's actionDispatcherProvider and appModule3. It must exist before the
        // store factory that takes it.
        final CalbeNixViewModelFactory analyticsDialogViewModelFactory = new CalbeNixViewModelFactory(
                this.component.actionDispatcherProvider, this.component.appModule3, 1);
        // The view model factory is passed through a raw Provider cast, which is the type
        // ChallengesStoreFactory takes here.
        subcomponent.presenter = new ChallengesStoreFactory(this.component.reusableScope, (dagger.internal.Provider) analyticsDialogViewModelFactory);

        return subcomponent;
    }
}
