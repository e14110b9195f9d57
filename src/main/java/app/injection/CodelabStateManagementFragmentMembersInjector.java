/*
 * Members injector for CodelabStateManagementFragment that casts the object it is given and sets
 * no fields on it.
 */
package app.injection;

import com.jalvivo.obvibex.feature.codelab.exercise.statemanagement.CodelabStateManagementFragment;

import dagger.android.AndroidInjector;

public final class CodelabStateManagementFragmentMembersInjector
    implements AndroidInjector {
  @Override
  public final void inject(Object obj) {
    // The cast throws ClassCastException for any other type.
    CodelabStateManagementFragment codelabStateManagementFragment = (CodelabStateManagementFragment) obj;
  }
}
