/*
 * Given a Composer, re-calls MacrosBalanceDetailsScreenKt.HealthySourceItem with the healthy
 * source and modifier captured at construction.
 */
package app.calorie.macros;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.calorie.macros2.MacrosBalanceDetailsContentResources;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateModifierLambda implements Function2 {
  public StateModifierLambda(MacrosBalanceDetailsContentResources.HealthySource state, Modifier modifier, int i) {
    this.state = state;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Composer composer = (Composer) composerObject;
    // The mask is derived from the constant 1, not from changedObject.
    int i = RecomposeScopeImplKt.updateChangedFlags(1);
    MacrosBalanceDetailsScreenKt.HealthySourceItem(this.state, this.modifier, composer, i);
    return Unit.INSTANCE;
  }

  public final MacrosBalanceDetailsContentResources.HealthySource state;
  public final Modifier modifier;
}
