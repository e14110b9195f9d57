package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.SetFlagTrueAndCollectLoadedR;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import concurrency.CoroutineLauncher;
import concurrency.LaunchScope;

/**
 * Launches SetFlagTrueAndCollectLoadedR with the captured view state and feedback state.
 * MultiActionLambda mode 0 launches the O variant.
 */
public final class SubmitAiSummaryAction implements Function0 {
   public final CalorieTrackerAiSummaryViewState $viewState;
   public final MutableState $feedbackState;
   public final LaunchScope $scope;

   public SubmitAiSummaryAction(CalorieTrackerAiSummaryViewState viewState, LaunchScope scope, MutableState feedbackState) {
      this.$scope = scope;
      this.$viewState = viewState;
      this.$feedbackState = feedbackState;
   }

   @Override
   public final Object invoke() {
      CoroutineLauncher.launch$default(this.$scope, null, null, new SetFlagTrueAndCollectLoadedR(this.$viewState, this.$feedbackState, null), 3);
      return Unit.INSTANCE;
   }
}
