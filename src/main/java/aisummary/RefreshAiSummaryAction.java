/*
 * Launches RefreshSummaryEffect in the captured scope with the view state and the feedback state,
 * and returns Unit. invoke writes no state directly.
 */
package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.RefreshSummaryEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshAiSummaryAction implements Function0 {
   public final CalorieTrackerAiSummaryViewState $viewState;
   public final MutableState $feedbackState;
   public final CoroutineScope $scope;

   /**
    * Only three values are captured, and the scope is kept just as the place to launch.
    */
   public RefreshAiSummaryAction(CalorieTrackerAiSummaryViewState viewState, CoroutineScope scope, MutableState feedbackState) {
      this.$scope = scope;
      this.$viewState = viewState;
      this.$feedbackState = feedbackState;
   }

   @Override
   public final Object invoke() {
      // Each invoke starts a new coroutine, so two quick calls run two RefreshSummaryEffect
      // instances side by side.
      BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshSummaryEffect(this.$viewState, this.$feedbackState, null));
      return Unit.INSTANCE;
   }
}
