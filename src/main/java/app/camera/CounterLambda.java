/*
 * Recomposition lambda that redraws CalorieScanContent.AnalysisHeaderText with the count,
 * visibility flag and modifier captured at construction.
 */
package app.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CounterLambda implements Function2 {

  public final int count;
  public final boolean visible;
  public final Modifier modifier;

  public CounterLambda(int count, boolean visible, Modifier modifier, int i) {
    this.count = count;
    this.visible = visible;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // The raw Function2 gets untyped arguments, so a non-Composer first argument fails this cast
    // and a null second argument throws from getClass().
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // A constant 1 goes through RecomposeScopeImplKt.updateChangedFlags, so the caller's flags never reach AnalysisHeaderText.
    CalorieScanContent.AnalysisHeaderText(this.count, this.visible, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
