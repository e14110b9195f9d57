/*
 * Injects an EditUnusualSolriLorEntryFragment with the view model factory held by the public
 * provider field.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.unusualweight.edit.EditUnusualSolriLorEntryFragment;
import com.jalvivo.obvibex.featurescales.screens.unusualweight.edit.UnusualWeightEditViewModel;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

final public class EditUnusualSolriLorEntrySubcomponent implements AndroidInjector {
    public InstanceFactory provider;

    @Override
    public final void inject(final Object instance) {
        final EditUnusualSolriLorEntryFragment fragment = (EditUnusualSolriLorEntryFragment) instance;

        // provider must be assigned before inject runs, or this line throws NullPointerException.
        // The cast throws ClassCastException if the provider holds another type.
        final UnusualWeightEditViewModel.ViewModelFactory viewModelFactory = (UnusualWeightEditViewModel.ViewModelFactory) this.provider.get();
        fragment.viewModelFactory = viewModelFactory;
    }
}
