/*
 * Members injector for CodelabSideEffectsFragment that assigns no fields; inject only checks the
 * target's type.
 */
package app.injection;

import com.jalvivo.obvibex.feature.codelab.exercise.sideeffects.CodelabSideEffectsFragment;

import dagger.android.AndroidInjector;

public final class CodelabSideEffectsFragmentMembersInjector
    implements AndroidInjector {
  @Override
  public final void inject(Object obj) {
    // A target of any other type throws ClassCastException here; nothing is written to the
    // fragment.
    CodelabSideEffectsFragment codelabSideEffectsFragment = (CodelabSideEffectsFragment) obj;
  }
}
