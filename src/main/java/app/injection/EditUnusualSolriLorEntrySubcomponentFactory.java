/*
 * Wires the component's actionDispatcherProvider, appModule3 and weightSettingsProvider into an
 * EditWeightViewModelFactory. That factory is wrapped in WeightEditDependencies with
 * reusableScope, then in an EditViewModelFactory. The resulting subcomponent hands that
 * EditViewModelFactory to the fragment.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.unusualweight.edit.EditUnusualSolriLorEntryFragment;
import com.jalvivo.obvibex.featurescales.screens.unusualweight.edit.EditViewModelFactory;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import app.solrilor.EditWeightViewModelFactory;
import app.solrilor.WeightEditDependencies;

/**
 * Builds a fresh injector graph for each EditUnusualSolriLorEntryFragment. Only the component's
 * fields are shared between injectors.
 */
final public class EditUnusualSolriLorEntrySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public EditUnusualSolriLorEntrySubcomponentFactory(final AppComponent component, HomeActivitySubcomponentImpl module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object instance) {
        final EditUnusualSolriLorEntryFragment fragment = (EditUnusualSolriLorEntryFragment) instance;

        // Calling getClass makes a null instance fail here with NullPointerException, before any
        // object is built.
        fragment.getClass();

        final EditUnusualSolriLorEntrySubcomponent subcomponent = new EditUnusualSolriLorEntrySubcomponent();
        // Only provider references are passed in; nothing is read from them at this point.
        final EditWeightViewModelFactory viewModel = new EditWeightViewModelFactory(this.component.actionDispatcherProvider, this.component.appModule3, this.component.weightSettingsProvider);
        final WeightEditDependencies dependencies = new WeightEditDependencies(this.component.reusableScope, viewModel);
        // InstanceFactory returns this exact EditViewModelFactory on each get. The subcomponent
        // casts it to UnusualWeightEditViewModel.ViewModelFactory, so it must be of that type.
        subcomponent.provider = (InstanceFactory) InstanceFactory.create(new EditViewModelFactory(dependencies));
        return subcomponent;
    }
}
