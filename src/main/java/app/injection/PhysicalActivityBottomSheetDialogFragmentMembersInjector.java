/*
 * Injects PhysicalActivityBottomSheetDialogFragment by setting viewModelFactory to provider.get,
 * cast to PhysicalActivityViewModel.Factory. provider must be assigned before inject; a null
 * provider throws NullPointerException and a value of another type fails the cast.
 */
package app.injection;

import com.jalvivo.obvibex.steptracker.screens.permissions.PhysicalActivityBottomSheetDialogFragment;
import com.jalvivo.obvibex.steptracker.screens.permissions.PhysicalActivityViewModel;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class PhysicalActivityBottomSheetDialogFragmentMembersInjector
        implements AndroidInjector {
  public InstanceFactory provider;

  @Override
  public void inject(Object instance) {
    ((PhysicalActivityBottomSheetDialogFragment)instance).viewModelFactory = (PhysicalActivityViewModel.Factory) this.provider.get();
  }
}
