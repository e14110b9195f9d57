package app.injection;

import com.jalvivo.obvibex.steptracker.screens.permissions.PhysicalActivityBottomSheetDialogFragment;
import com.jalvivo.obvibex.steptracker.screens.permissions.PhysicalActivityViewModel;
import dagger.android.AndroidInjector;
import dagger.internal.e_2;

/**
 * provider must be set before inject. Its value is cast to PhysicalActivityViewModel.Factory, so
 * any other stored type fails with ClassCastException.
 */
public final class PhysicalActivityBottomSheetDialogFragmentMembersInjector
        implements AndroidInjector {
  public e_2 provider;

  @Override
  public void inject(Object instance) {
    ((PhysicalActivityBottomSheetDialogFragment)instance).viewModelFactory = (PhysicalActivityViewModel.Factory) this.provider.a;
  }
}
