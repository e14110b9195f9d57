/*
 * Callback that, on every invocation, launches a MacrosBalanceDetailsContentCoroutine for the
 * stored loaded state and macronutrient in the captured scope and returns Unit at once.
 */
package app.calorie.macros;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class MacronutrientDetailsLaunchLambda implements Function0 {
  public MacronutrientDetailsLaunchLambda(CoroutineScope scope, MacroState.LoadedState state, Macronutrient macronutrient) {
    this.scope = scope;
    this.state = state;
    this.macronutrient = macronutrient;
  }

  @Override
  public final Object invoke() {
    MacrosBalanceDetailsContentCoroutine coroutine = new MacrosBalanceDetailsContentCoroutine(this.state, this.macronutrient);
    // EmptyCoroutineContext adds nothing, so the coroutine runs with the scope's own context;
    // CoroutineStart.DEFAULT schedules it immediately.
    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
    return Unit.INSTANCE;
  }

  public final CoroutineScope scope;
  public final MacroState.LoadedState state;
  public final Macronutrient macronutrient;
}
