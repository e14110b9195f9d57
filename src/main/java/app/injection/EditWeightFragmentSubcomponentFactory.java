/*
 * Builds an EditWeightFragmentMembersInjector whose provider always hands out one
 * EditWeightViewModelFactoryImpl. That factory sits on a ViewModelHolder, which combines the
 * reusable scope with a ViewModelFactory over the action, connectivity and UI-effect dispatcher
 * providers.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.editstartingandtargetweight.EditWeightFragment;
import com.jalvivo.obvibex.profile.screens.myprofile.editstartingandtargetweight.EditWeightViewModelFactoryImpl;
import dagger.android.AndroidInjector;
import profile.editweight.ViewModelFactory;
import profile.editweight.ViewModelHolder;

public final class EditWeightFragmentSubcomponentFactory
    implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public EditWeightFragmentSubcomponentFactory(AppComponent appComponent,
      HomeActivitySubcomponentImpl homeActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // rejects a null fragment
    ((EditWeightFragment) o).getClass();
    EditWeightFragmentMembersInjector injector = new EditWeightFragmentMembersInjector();
    ViewModelFactory holder = new ViewModelFactory(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2, appComponent.uiEffectDispatcherProvider);
    // ViewModelHolder takes the reusable scope first and the ViewModelFactory second, so the
    // ViewModelFactory has to be built before it.
    ViewModelHolder factory = new ViewModelHolder(appComponent.reusableScope, holder);
    // Wrapping in InstanceFactory makes repeated get() calls return this same factory object.
    injector.provider = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(new EditWeightViewModelFactoryImpl(factory));
    return injector;
  }
}
