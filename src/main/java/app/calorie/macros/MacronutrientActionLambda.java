/*
 * Callback that, on every invocation, launches a new MacrosFirstLaunchEffect coroutine in the
 * captured scope for the stored loaded state and macronutrient, then returns Unit without waiting.
 */
package app.calorie.macros;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class MacronutrientActionLambda implements Function0 {
  public MacronutrientActionLambda(CoroutineScope scope, MacroState.LoadedState state, Macronutrient macronutrient) {
    this.scope = scope;
    this.state = state;
    this.macronutrient = macronutrient;
  }

  @Override
  public final Object invoke() {
    // A fresh effect object is built on each call, so repeated invocations start independent
    // coroutines.
    MacrosFirstLaunchEffect effect = new MacrosFirstLaunchEffect(this.state, this.macronutrient, null);
    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
    return Unit.INSTANCE;
  }

  public final CoroutineScope scope;
  public final MacroState.LoadedState state;
  public final Macronutrient macronutrient;
}
