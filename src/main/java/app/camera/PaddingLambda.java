/*
 * Recomposition lambda that redraws ScannerComponentsKt.BlurredDivider with a captured modifier
 * and start and end padding values.
 */
package app.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddingLambda implements Function2 {

  public final Modifier modifier;
  /**
   * The start padding is the constructor's second argument and the call's second argument, and the
   * end padding is third in both.
   */
  public final float startPadding;
  public final float endPadding;

  public PaddingLambda(Modifier modifier, float startPadding, float endPadding, int i) {
    this.modifier = modifier;
    this.startPadding = startPadding;
    this.endPadding = endPadding;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // A null flags argument throws from the getClass() call below before anything is drawn.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // A constant 1 goes through RecomposeScopeImplKt.updateChangedFlags. Both paddings are floats, so swapping them here would
    // still compile.
    ScannerComponentsKt.BlurredDivider(this.modifier, this.startPadding, this.endPadding, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
