package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.editstartingandtargetweight.EditWeightFragment;
import com.jalvivo.obvibex.profile.screens.myprofile.editstartingandtargetweight.EditWeightViewModelFactoryImpl;
import dagger.android.AndroidInjector;
import editweight.ViewModelFactory;
import profile.editweight.ViewModelHolder;

/**
 * Each create call builds a fresh ViewModelHolder and factory chain for the fragment.
 */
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
    // ViewModelHolder must be built first; ViewModelFactory wraps it with the reusable scope on
    // the next line.
    ViewModelHolder holder = new ViewModelHolder(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2, appComponent.uiEffectDispatcherProvider);
    ViewModelFactory factory = new ViewModelFactory(appComponent.reusableScope, holder);
    injector.provider = dagger.internal.InstanceFactory.create(new EditWeightViewModelFactoryImpl(factory));
    return injector;
  }
}
