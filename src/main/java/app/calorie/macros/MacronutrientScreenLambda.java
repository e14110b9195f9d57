/*
 * Given a Composer, re-calls MacrosBalanceDetailsScreenKt.MacroDetailsCard with the loaded state,
 * macronutrient, coroutine scope and modifier captured at construction.
 */
package app.calorie.macros;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MacronutrientScreenLambda implements Function2 {
  public MacronutrientScreenLambda(MacroState.LoadedState state, Macronutrient macronutrient, CoroutineScope scope, Modifier modifier, int i) {
    this.state = state;
    this.macronutrient = macronutrient;
    this.scope = scope;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Composer composer = (Composer) composerObject;
    // Unlike the sibling wrappers, which use 1, this one passes the constant 3073 into
    // updateChangedFlags.
    int i = RecomposeScopeImplKt.updateChangedFlags(3073);
    MacrosBalanceDetailsScreenKt.MacroDetailsCard(this.state, this.macronutrient, this.scope, this.modifier, composer, i);
    return Unit.INSTANCE;
  }

  public final MacroState.LoadedState state;
  public final Macronutrient macronutrient;
  public final CoroutineScope scope;
  public final Modifier modifier;
}
