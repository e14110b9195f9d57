/*
 * Given a Composer, re-calls MacrosBalanceDetailsScreenKt.MacroDetailsSection with the
 * macronutrient, the two index bounds and the item list captured at construction.
 */
package app.calorie.macros;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MacronutrientListLambda implements Function2 {
  public MacronutrientListLambda(Macronutrient macronutrient, int startIndex, int endIndex, List items, int i) {
    this.macronutrient = macronutrient;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.items = items;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Composer composer = (Composer) composerObject;
    int i = RecomposeScopeImplKt.updateChangedFlags(1);
    // The argument order is macronutrient, startIndex, endIndex, items; swapping the two ints
    // would pass the bounds reversed.
    MacrosBalanceDetailsScreenKt.MacroDetailsSection(this.macronutrient, this.startIndex, this.endIndex, this.items, composer, i);
    return Unit.INSTANCE;
  }

  public final Macronutrient macronutrient;
  public final int startIndex;
  public final int endIndex;
  public final List items;
}
