package app.injection;

import com.jalvivo.obvibex.featurescales.screens.edit.EditWeightEntryFragment;
import com.jalvivo.obvibex.featurescales.screens.edit.EditWeightEntryStoreFactoryImpl;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import app.editweight.WeightEntryModule;
import app.editweight.WeightEntryViewModelFactory;

public final class EditWeightEntryFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public EditWeightEntryFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null or a wrong type
        ((EditWeightEntryFragment) instance).getClass();
        EditWeightEntryMembersInjector membersInjector = new EditWeightEntryMembersInjector();
        // Built on every create() from actionDispatcherProvider, appModule3 and
        // editEntryDependencyFactory, together with the shared reusableScope.
        WeightEntryModule module = new WeightEntryModule(component.reusableScope, new WeightEntryViewModelFactory(component.actionDispatcherProvider, component.appModule3, component.editEntryDependencyFactory));
        // The store factory passes through InstanceFactory.create before assignment, unlike the plain factory
        // objects set by sibling injectors.
        membersInjector.editWeightEntryFactory = (InstanceFactory) InstanceFactory.create(new EditWeightEntryStoreFactoryImpl(module));
        return membersInjector;
    }
}
