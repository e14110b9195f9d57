/*
 * Recomposition lambda that redraws CalorieScanContent.SparklesAnimation with only a captured
 * modifier.
 */
package app.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierOnlyLambda implements Function2 {

  public final Modifier modifier;

  public ModifierOnlyLambda(Modifier modifier, int i) {
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // Both casts require a Composer and an Integer, and a null second argument throws from the
    // getClass() call below.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // A constant 1 goes through RecomposeScopeImplKt.updateChangedFlags, so every recomposition passes identical flags, whatever
    // the caller supplies.
    CalorieScanContent.SparklesAnimation(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
