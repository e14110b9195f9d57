/*
 * No-argument callback that flips the Boolean held in a MutableState and returns Unit.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleReminderAction implements Function0 {
  public final MutableState enabledState;

  public ToggleReminderAction(MutableState enabledState) {
    this.enabledState = enabledState;
  }

  @Override
  public final Object invoke() {
    MutableState enabledState = this.enabledState;
    // A null stored value throws NullPointerException on unboxing. Otherwise true becomes false
    // and false becomes true.
    enabledState.setValue(!(Boolean) enabledState.getValue());
    return Unit.INSTANCE;
  }
}
