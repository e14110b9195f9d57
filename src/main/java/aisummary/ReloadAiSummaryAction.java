/*
 * Launches CollectLoadedPState in the captured scope with only the view state. Unlike its sibling
 * launch actions, it captures no mutable state.
 */
package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CollectLoadedPState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadAiSummaryAction implements Function0 {
   public final CalorieTrackerAiSummaryViewState $viewState;
   public final CoroutineScope $scope;

   /**
    * Both arguments are stored as passed.
    */
   public ReloadAiSummaryAction(CalorieTrackerAiSummaryViewState viewState, CoroutineScope scope) {
      this.$scope = scope;
      this.$viewState = viewState;
   }

   @Override
   public final Object invoke() {
      // Each call starts its own coroutine, and the dropped Job leaves cancellation to the scope.
      BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectLoadedPState(this.$viewState, null));
      return Unit.INSTANCE;
   }
}
