/*
 * Launches ResetFlagAndCollectLoadedR in the captured scope with the AI summary view state and the
 * feedback state, and returns Unit. invoke changes no state itself.
 */
package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.ResetFlagAndCollectLoadedR;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class OpenAiSummaryAction implements Function0 {
   public final CalorieTrackerAiSummaryViewState $viewState;
   public final MutableState $feedbackState;
   public final CoroutineScope $scope;

   /**
    * The scope is used only as the launch target and is never passed into the coroutine.
    */
   public OpenAiSummaryAction(CalorieTrackerAiSummaryViewState viewState, CoroutineScope scope, MutableState feedbackState) {
      this.$scope = scope;
      this.$viewState = viewState;
      this.$feedbackState = feedbackState;
   }

   @Override
   public final Object invoke() {
      // The Job from launch is dropped, so the work can be cancelled only through the scope.
      BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetFlagAndCollectLoadedR(this.$viewState, this.$feedbackState, null));
      return Unit.INSTANCE;
   }
}
