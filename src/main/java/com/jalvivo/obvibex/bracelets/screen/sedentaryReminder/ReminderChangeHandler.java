/*
 * Checked-change callback for the reminder switch. It stores the new Boolean in the held
 * MutableState straight away. It then launches a ReminderToggleCoroutine in the given scope,
 * carrying the reminder view state and the new value.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReminderChangeHandler implements Function1 {
  public final MutableState enabledState;

  public final CoroutineScope scope;

  public final SedentaryReminderViewState reminder;

  public ReminderChangeHandler(MutableState enabledState, CoroutineScope scope, SedentaryReminderViewState reminder) {
    this.enabledState = enabledState;
    this.scope = scope;
    this.reminder = reminder;
  }

  @Override
  public final Object invoke(Object value) {
    Boolean checked = (Boolean) value;
    // Unboxing throws NullPointerException on a null argument, before the state or scope is
    // touched.
    boolean booleanValue = checked;
    // The state is written synchronously before the coroutine is launched, so the switch reflects
    // the new value without waiting for the coroutine's work.
    this.enabledState.setValue(checked);
    PelviVanViewStateMapper.ReminderToggleCoroutine coroutine = new PelviVanViewStateMapper.ReminderToggleCoroutine(reminder, booleanValue, null);
    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
    return Unit.INSTANCE;
  }
}
