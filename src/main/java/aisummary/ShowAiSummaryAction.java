/*
 * Launches ResetFlagAndCollectLoadedO in the captured scope with the view state and the feedback
 * state, and returns Unit without writing any state itself.
 */
package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.ResetFlagAndCollectLoadedO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ShowAiSummaryAction implements Function0 {
   public final CalorieTrackerAiSummaryViewState $viewState;
   public final MutableState $feedbackState;
   public final CoroutineScope $scope;

   /**
    * The scope is stored only to serve as the launch target.
    */
   public ShowAiSummaryAction(CalorieTrackerAiSummaryViewState viewState, CoroutineScope scope, MutableState feedbackState) {
      this.$scope = scope;
      this.$viewState = viewState;
      this.$feedbackState = feedbackState;
   }

   @Override
   public final Object invoke() {
      // Repeated invokes each start a separate coroutine, because nothing here checks whether an
      // earlier one is still running.
      BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetFlagAndCollectLoadedO(this.$viewState, this.$feedbackState, null));
      return Unit.INSTANCE;
   }
}
