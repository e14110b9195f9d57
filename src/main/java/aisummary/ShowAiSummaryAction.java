package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.ResetFlagAndCollectLoadedO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import concurrency.CoroutineLauncher;
import concurrency.LaunchScope;

/**
 * Callback that only launches ResetFlagAndCollectLoadedO in the captured scope. Unlike
 * SubmitFeedbackAction, it sets no state before launching.
 */
public final class ShowAiSummaryAction implements Function0 {
   public final CalorieTrackerAiSummaryViewState $viewState;
   public final MutableState $feedbackState;
   public final LaunchScope $scope;

   public ShowAiSummaryAction(CalorieTrackerAiSummaryViewState viewState, LaunchScope scope, MutableState feedbackState) {
      this.$scope = scope;
      this.$viewState = viewState;
      this.$feedbackState = feedbackState;
   }

   @Override
   public final Object invoke() {
      CoroutineLauncher.launch$default(this.$scope, null, null, new ResetFlagAndCollectLoadedO(this.$viewState, this.$feedbackState, null), 3);
      return Unit.INSTANCE;
   }
}
