/*
 * Given a Composer, re-calls MacrosBalanceDetailsScreenKt.MacroLevelBar with the loaded state and
 * macronutrient captured at construction.
 */
package app.calorie.macros;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MacronutrientLambda implements Function2 {
  public MacronutrientLambda(MacroState.LoadedState state, Macronutrient macronutrient, int i) {
    this.state = state;
    this.macronutrient = macronutrient;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Composer composer = (Composer) composerObject;
    // The mask comes from the constant 1 via updateChangedFlags, not from changedObject.
    int i = RecomposeScopeImplKt.updateChangedFlags(1);
    MacrosBalanceDetailsScreenKt.MacroLevelBar(this.state, this.macronutrient, composer, i);
    return Unit.INSTANCE;
  }

  public final MacroState.LoadedState state;
  public final Macronutrient macronutrient;
}
