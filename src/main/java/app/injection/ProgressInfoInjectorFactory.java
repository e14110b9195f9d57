/*
 * Builds the members injector for ProgressInfoFragment, with a ProgressInfoViewModelFactory in
 * progressInfoInjector.
 */
package app.injection;

import com.jalvivo.obvibex.featurepremiumpack.screens.progressinfo.ProgressInfoFragment;

import dagger.android.AndroidInjector;
import progressinfo.ProgressInfoViewModelFactory;

public final class ProgressInfoInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    
    public ProgressInfoInjectorFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }
    
    @Override
    public final AndroidInjector create(final Object o) {
        ((ProgressInfoFragment)o).getClass();
        // A new injector is created per call, only after the cast above confirms a non-null
        // ProgressInfoFragment.
        final ProgressInfoFragmentMembersInjector progressInfoFragmentMembersInjector = new ProgressInfoFragmentMembersInjector();
        final AppComponent component = this.component;
        // Only the action dispatcher provider is passed; unlike the other factories here, no
        // reusable scope is involved.
        progressInfoFragmentMembersInjector.progressInfoInjector = new ProgressInfoViewModelFactory(component.actionDispatcherProvider);
        return progressInfoFragmentMembersInjector;
    }
}
