/*
 * Handles a feedback banner selection. invoke stores the selection, which may be null, into the
 * captured state. Only when the selection is null does it launch ReminderEffect with the view
 * state in the captured scope.
 */
package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiFeedbackBannerSelection;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.ReminderEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class FeedbackSelectionHandler implements Function1 {
   public final MutableState $selectionState;
   public final CoroutineScope $scope;
   public final CalorieTrackerAiSummaryViewState $viewState;

   public FeedbackSelectionHandler(CalorieTrackerAiSummaryViewState viewState, CoroutineScope scope, MutableState selectionState) {
      this.$scope = scope;
      this.$selectionState = selectionState;
      this.$viewState = viewState;
   }

   @Override
   public final Object invoke(Object selectionArg) {
      // Null passes this cast, but a non-null value of any other type throws ClassCastException.
      AiFeedbackBannerSelection selection = (AiFeedbackBannerSelection)selectionArg;
      // The state is written before the null check, so a cleared selection reaches the state even
      // though that is the only case that starts a coroutine.
      this.$selectionState.setValue(selection);
      // A non-null selection returns after the state write without launching anything.
      if(selection == null) {
         BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderEffect(this.$viewState, null));
      }

      return Unit.INSTANCE;
   }
}
