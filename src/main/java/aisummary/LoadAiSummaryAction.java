/*
 * Starts LoadSummaryEffect in the captured scope, passing the view state, the feedback state and
 * the selection state in that order. invoke writes no state itself.
 */
package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.LoadSummaryEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LoadAiSummaryAction implements Function0 {
   public final CalorieTrackerAiSummaryViewState $viewState;
   public final MutableState $feedbackState;
   public final CoroutineScope $scope;
   /**
    * This field is not read here. It goes to LoadSummaryEffect, and this is the only action here
    * that hands a selection state to its coroutine.
    */
   public final MutableState $selectionState;

   public LoadAiSummaryAction(CalorieTrackerAiSummaryViewState viewState, CoroutineScope scope, MutableState feedbackState, MutableState selectionState) {
      this.$scope = scope;
      this.$viewState = viewState;
      this.$feedbackState = feedbackState;
      this.$selectionState = selectionState;
   }

   @Override
   public final Object invoke() {
      // launch does not suspend invoke, and the returned Job is dropped, so cancellation goes
      // through the scope.
      BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSummaryEffect(this.$viewState, this.$feedbackState, this.$selectionState, null));
      return Unit.INSTANCE;
   }
}
