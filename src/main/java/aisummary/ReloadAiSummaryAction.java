package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CollectLoadedPState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import concurrency.CoroutineLauncher;
import concurrency.LaunchScope;

/**
 * Launches CollectLoadedPState in the captured scope. It takes no feedback state, unlike most of
 * the other AI summary actions.
 */
public final class ReloadAiSummaryAction implements Function0 {
   public final CalorieTrackerAiSummaryViewState $viewState;
   public final LaunchScope $scope;

   public ReloadAiSummaryAction(CalorieTrackerAiSummaryViewState viewState, LaunchScope scope) {
      this.$scope = scope;
      this.$viewState = viewState;
   }

   @Override
   public final Object invoke() {
      CoroutineLauncher.launch$default(this.$scope, null, null, new CollectLoadedPState(this.$viewState, null), 3);
      return Unit.INSTANCE;
   }
}
