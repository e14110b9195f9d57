/*
 * Returns a new CodelabStateManagementFragmentMembersInjector for each create call, after a cast
 * that rejects any target of another type.
 */
package app.injection;

import com.jalvivo.obvibex.feature.codelab.exercise.statemanagement.CodelabStateManagementFragment;

import dagger.android.AndroidInjector;

public final class CodelabStateManagementSubcomponentFactory implements AndroidInjector.Factory {
  @Override
  public final AndroidInjector create(Object obj) {
    ((CodelabStateManagementFragment) obj).getClass();
    return new CodelabStateManagementFragmentMembersInjector();
  }
}
