/*
 * Sets an EditWeightFragment's viewModelFactory from the value its InstanceFactory provides.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.editstartingandtargetweight.EditWeightFragment;

import dagger.android.AndroidInjector;

public final class EditWeightFragmentMembersInjector implements AndroidInjector {

  /**
   * Read through get() on every inject and cast to EditWeightViewModelFactory, so any other stored
   * type throws ClassCastException.
   */
  public dagger.internal.InstanceFactory provider;

  @Override
  public final void inject(Object obj) {
    ((EditWeightFragment) obj).viewModelFactory = (com.jalvivo.obvibex.profile.screens.myprofile.editstartingandtargetweight.EditWeightViewModel.EditWeightViewModelFactory) provider.get();
  }
}
