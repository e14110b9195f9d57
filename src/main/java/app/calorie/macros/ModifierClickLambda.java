/*
 * Given a Composer, re-calls MacrosBalanceDetailsScreenKt.GotItButton with the modifier and click
 * callback captured at construction.
 */
package app.calorie.macros;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierClickLambda implements Function2 {
  public ModifierClickLambda(Modifier modifier, Function0 onClick, int i) {
    this.modifier = modifier;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Composer composer = (Composer) composerObject;
    // GotItButton takes the flags and composer first, and then the modifier and onClick, unlike
    // the other wrappers.
    MacrosBalanceDetailsScreenKt.GotItButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick);
    return Unit.INSTANCE;
  }

  public final Modifier modifier;
  public final Function0 onClick;
}
