/*
 * No-argument function whose behaviour is chosen by kind, with three untyped slots reinterpreted
 * for each case. Kind 0 launches a MacrosSecondLaunchEffect coroutine in the captured scope for a
 * loaded macro state and macronutrient and returns Unit. Any other kind checks a start and end
 * date pair through the sleep view state's inputValidator and returns its Boolean result.
 */
package app.calorie.macros;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.State;

import kotlinx.coroutines.BuildersKt;
import app.sleep.modify.AddOrEditSleepDataPointViewState;

import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DateRangeLambda implements Function0 {
    public final int kind;
    public final Object scope;
    public final Object start;
    public final Object end;

    public DateRangeLambda(Object scope, Object start, Object end, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.start = start;
      this.end = end;
    }

    @Override
    public final Object invoke() {
      // The slots must hold exactly the types each branch casts to, or the call fails with a
      // ClassCastException.
      switch (this.kind) {
        case 0: {
          CoroutineScope coroutineScope = (CoroutineScope) this.scope;
          MacroState.LoadedState state = (MacroState.LoadedState) this.start;
          Macronutrient macronutrient = (Macronutrient) this.end;
          // launch returns at once and its Job is dropped, so invoke never waits for the effect to
          // finish.
          BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MacrosSecondLaunchEffect(state, macronutrient, null));
          return Unit.INSTANCE;
        }
        default: {
          AddOrEditSleepDataPointViewState state2 = (AddOrEditSleepDataPointViewState) this.scope;
          State startDate = (MutableState) this.start;
          State endDate = (MutableState) this.end;
          // Both states are read at call time, so the dates validated are the current ones, not
          // those present at construction.
          return (Boolean) state2.inputValidator.validateStartDate.invoke((LocalDateTime) startDate.getValue(), (LocalDateTime) endDate.getValue());
        }
      }
    }
}
