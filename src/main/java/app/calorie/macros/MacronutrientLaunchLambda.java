/*
 * Callback that launches a new MacrosThirdLaunchEffect coroutine in the captured scope for the
 * stored state and macronutrient each time it is invoked, then returns Unit.
 */
package app.calorie.macros;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class MacronutrientLaunchLambda implements Function0 {
  public MacronutrientLaunchLambda(CoroutineScope scope, MacroState.LoadedState state, Macronutrient macronutrient) {
    this.scope = scope;
    this.state = state;
    this.macronutrient = macronutrient;
  }

  @Override
  public final Object invoke() {
    MacrosThirdLaunchEffect effect = new MacrosThirdLaunchEffect(this.state, this.macronutrient, null);
    // The returned Job is discarded, so the caller cannot cancel or await this particular launch.
    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
    return Unit.INSTANCE;
  }

  public final CoroutineScope scope;
  public final MacroState.LoadedState state;
  public final Macronutrient macronutrient;
}
