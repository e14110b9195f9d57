/*
 * No-argument callback that writes Timer.END into the held MutableState and returns Unit. Its
 * sibling actions write START or INTERVAL the same way.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EndTimerAction implements Function0 {
  public final MutableState reminderState;

  public EndTimerAction(MutableState reminderState) {
    this.reminderState = reminderState;
  }

  @Override
  public final Object invoke() {
    this.reminderState.setValue(Timer.END);
    return Unit.INSTANCE;
  }
}
