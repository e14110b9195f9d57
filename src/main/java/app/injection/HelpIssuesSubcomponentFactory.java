/*
 * Builds a HelpIssuesFragmentInjector for each HelpIssuesFragment. It chains a
 * BraceletViewModelFactory into a BraceletModule with reusableScope, then into a
 * HelpIssuesStoreFactoryImpl exposed through an InstanceFactory.
 */
package app.injection;

import com.jalvivo.obvibex.feedback.screens.help.list.HelpIssuesFragment;
import com.jalvivo.obvibex.feedback.screens.help.list.HelpIssuesStoreFactoryImpl;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import bracelet.compose.BraceletModule;
import bracelet.compose.BraceletViewModelFactory;

final public class HelpIssuesSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public HelpIssuesSubcomponentFactory(final AppComponent component, HomeActivitySubcomponentImpl module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object instance) {
        final HelpIssuesFragment fragment = (HelpIssuesFragment) instance;

        // Calling getClass makes a null instance fail here with NullPointerException. The fragment
        // is not used afterwards.
        fragment.getClass();

        final HelpIssuesFragmentInjector subcomponent = new HelpIssuesFragmentInjector();
        final BraceletViewModelFactory factory = new BraceletViewModelFactory(this.component.actionDispatcherProvider);
        final BraceletModule braceletModule = new BraceletModule(this.component.reusableScope, factory);
        // InstanceFactory keeps this one store factory and returns it on every get, so repeated
        // injections through this subcomponent share it.
        subcomponent.provider = (InstanceFactory) InstanceFactory.create(new HelpIssuesStoreFactoryImpl(braceletModule));

        return subcomponent;
    }
}
