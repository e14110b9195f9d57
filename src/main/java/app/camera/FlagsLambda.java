/*
 * Recomposition lambda that redraws PlateBarcodeAnimation with a captured modifier and defaults
 * mask.
 */
package app.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagsLambda implements Function2 {

  public final Modifier modifier;
  /**
   * Taken from the constructor's second int, not its first, and passed as PlateBarcodeAnimation's
   * last argument.
   */
  public final int defaults;

  public FlagsLambda(int i, int defaults, Modifier modifier) {
    this.modifier = modifier;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // A null flags argument makes the getClass() call below throw.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // The flags are a constant 1 through RecomposeScopeImplKt.updateChangedFlags, while defaults is forwarded unchanged from
    // construction.
    PlateBarcodeAnimationKt.PlateBarcodeAnimation(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaults);
    return Unit.INSTANCE;
  }
}
