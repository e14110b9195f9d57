/*
 * No-argument callback that launches a ReminderLaunchCoroutine in the held scope with the reminder
 * view state and the ReminderCacheState. It returns Unit without waiting for the coroutine.
 */
package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReminderLaunchAction implements Function0 {
  public final CoroutineScope scope;

  public final SedentaryReminderViewState reminder;

  public final ReminderCacheState sedentaryReminder;

  public ReminderLaunchAction(CoroutineScope scope, SedentaryReminderViewState reminder, ReminderCacheState sedentaryReminder) {
    this.scope = scope;
    this.reminder = reminder;
    this.sedentaryReminder = sedentaryReminder;
  }

  @Override
  public final Object invoke() {
    PelviVanViewStateMapper.ReminderLaunchCoroutine coroutine = new PelviVanViewStateMapper.ReminderLaunchCoroutine(reminder, sedentaryReminder, null);
    // EmptyCoroutineContext adds nothing to the scope's context. The coroutine therefore runs on
    // the scope's dispatcher as a child of its job, and is cancelled along with the scope.
    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
    return Unit.INSTANCE;
  }
}
