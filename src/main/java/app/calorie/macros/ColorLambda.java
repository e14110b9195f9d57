/*
 * Two-argument function that, when called with a Composer, re-invokes
 * MacrosBalanceDetailsScreenKt.BackButton with the color, click callback and modifier captured at
 * construction.
 */
package app.calorie.macros;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorLambda implements Function2 {
  public ColorLambda(long color, Function0 onClick, Modifier modifier, int i) {
    this.color = color;
    this.onClick = onClick;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Composer composer = (Composer) composerObject;
    // The changed mask is built from the constant 1 through updateChangedFlags, not from
    // changedObject.
    int i = RecomposeScopeImplKt.updateChangedFlags(1);
    MacrosBalanceDetailsScreenKt.BackButton(this.color, this.onClick, this.modifier, composer, i);
    return Unit.INSTANCE;
  }

  public final long color;
  public final Function0 onClick;
  public final Modifier modifier;
}
