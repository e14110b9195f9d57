/*
 * Serves two screens through one recomposition lambda. Kind 0 treats object as a Modifier for
 * CameraFrameKt.FrameCorners with flags of 1, and any other kind treats it as a
 * CustomActivityCreateViewState for CustomActivityCreateScreen.
 */
package app.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.customactivity.CustomActivityCreateScreenKt;
import app.customactivity.CustomActivityCreateViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayloadLambda implements Function2 {

  public final int kind;

  /**
   * Its type must match kind, and a mismatch shows up only as a ClassCastException when invoke
   * runs.
   */
  public final Object object;

  /**
   * kind comes from the second int argument, not the first.
   */
  public PayloadLambda(int i, int kind, Object object) {
    this.kind = kind;
    this.object = object;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        CameraFrameKt.FrameCorners((Modifier) this.object, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Passes a constant 9 through RecomposeScopeImplKt.updateChangedFlags, unlike the 1 in the other branch.
        CustomActivityCreateScreenKt.CustomActivityCreateScreen((CustomActivityCreateViewState) this.object, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
  }
}
