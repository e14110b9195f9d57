/*
 * Returns a new CodelabSideEffectsFragmentMembersInjector for a CodelabSideEffectsFragment without
 * wiring any app-level dependency. The cast throws ClassCastException for any other object type.
 */
package app.injection;

import com.jalvivo.obvibex.feature.codelab.exercise.sideeffects.CodelabSideEffectsFragment;
import dagger.android.AndroidInjector;

public final class CodelabSideEffectsFragmentSubcomponentFactory
    implements AndroidInjector.Factory {
  @Override
  public final AndroidInjector create(Object o) {
    // rejects a null fragment
    ((CodelabSideEffectsFragment) o).getClass();
    return new CodelabSideEffectsFragmentMembersInjector();
  }
}
