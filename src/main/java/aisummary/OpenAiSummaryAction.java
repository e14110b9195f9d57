package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.ResetFlagAndCollectLoadedR;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import concurrency.CoroutineLauncher;
import concurrency.LaunchScope;

/**
 * Launches ResetFlagAndCollectLoadedR. It has the same shape as ShowAiSummaryAction, which
 * launches the O variant instead.
 */
public final class OpenAiSummaryAction implements Function0 {
   public final CalorieTrackerAiSummaryViewState $viewState;
   public final MutableState $feedbackState;
   public final LaunchScope $scope;

   public OpenAiSummaryAction(CalorieTrackerAiSummaryViewState viewState, LaunchScope scope, MutableState feedbackState) {
      this.$scope = scope;
      this.$viewState = viewState;
      this.$feedbackState = feedbackState;
   }

   @Override
   public final Object invoke() {
      CoroutineLauncher.launch$default(this.$scope, null, null, new ResetFlagAndCollectLoadedR(this.$viewState, this.$feedbackState, null), 3);
      return Unit.INSTANCE;
   }
}
