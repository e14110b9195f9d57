/*
 * Given a Composer, re-calls MacrosBalanceDetailsScreenKt.MacrosBalanceDetails with the loaded
 * state and macronutrient captured at construction.
 */
package app.calorie.macros;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MacronutrientStateLambda implements Function2 {
  public MacronutrientStateLambda(MacroState.LoadedState state, Macronutrient macronutrient, int i) {
    this.state = state;
    this.macronutrient = macronutrient;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Composer composer = (Composer) composerObject;
    int i = RecomposeScopeImplKt.updateChangedFlags(1);
    // Both captured values are passed unchanged, so the content renders what existed at
    // construction.
    MacrosBalanceDetailsScreenKt.MacrosBalanceDetails(this.state, this.macronutrient, composer, i);
    return Unit.INSTANCE;
  }

  public final MacroState.LoadedState state;
  public final Macronutrient macronutrient;
}
