/*
 * Zero-argument Kotlin function that picks its action by type code. Code 0 notifies a click
 * callback and then deactivates a chat session. Any other code launches a RefreshMealEffect
 * coroutine for an edit-meal view state in the given scope.
 */
package app.telneto.hips;

import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.RefreshMealEffect;

import controller.ChatSessionController;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import input.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
  public final int type;
  public final Object first;
  public final Object second;

  public DispatchAction(int type, Object first, Object second) {
    this.type = type;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    switch (type) {
      case 0:
        ClickCallback clickCallback = (ClickCallback) first;
        ChatSessionController chatSession = (ChatSessionController) second;
         // The click callback is optional, but the chat session is not: a null second value throws
         // NullPointerException at setActive.
         if (clickCallback != null) {
          clickCallback.notifyClick();
        }
        // Deactivation runs after the click has been reported.
        chatSession.setActive(false);
         return Unit.INSTANCE;
      default:
        CoroutineScope viewModelScope = (CoroutineScope) first;
        CalorieTrackerEditMealViewState viewState = (CalorieTrackerEditMealViewState)second;
        BuildersKt.launch(viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshMealEffect(viewState, null));
        return Unit.INSTANCE;
    }
  }
}
