/*
 * Recomposition lambda that redraws CameraFrame for a captured BraleRoState and modifier, using
 * the stored changed flags.
 */
package app.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bralero.viewstate.BraleRoState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModelLambda implements Function2 {

  public final BraleRoState model;
  public final Modifier modifier;
  /**
   * Holds the flags from the original composable call, which must be captured here because invoke
   * never forwards its own flags argument.
   */
  public final int changed;

  public ModelLambda(BraleRoState model, Modifier modifier, int changed) {
    this.model = model;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // The composer must be the first argument, and the second must be a non-null Integer, or the
    // getClass() call below throws.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // The stored changed gets its low bit forced on before RecomposeScopeImplKt.updateChangedFlags. For example, changed 6 becomes
    // 7, and 7 stays 7.
    CameraFrameKt.CameraFrame(this.model, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }
}
