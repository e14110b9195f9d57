/*
 * Closes the AI summary sheet. invoke sets the captured sheet-open state to false and then
 * launches CollectBackNavigationForLoadedY in the captured scope with the view state and the
 * feedback state.
 */
package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CollectBackNavigationForLoadedY;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CloseAiSummaryAction implements Function0 {
   public final MutableState $isSheetOpen;
   public final CalorieTrackerAiSummaryViewState $viewState;
   public final MutableState $feedbackState;
   public final CoroutineScope $scope;

   public CloseAiSummaryAction(CalorieTrackerAiSummaryViewState viewState, CoroutineScope scope, MutableState isSheetOpen, MutableState feedbackState) {
      this.$scope = scope;
      this.$isSheetOpen = isSheetOpen;
      this.$viewState = viewState;
      this.$feedbackState = feedbackState;
   }

   @Override
   public final Object invoke() {
      // The state is cleared first, on the calling thread, so it already reads false when invoke
      // returns, whatever happens to the coroutine.
      this.$isSheetOpen.setValue(false);
      // The Job that launch returns is dropped, so this work can be cancelled only through the
      // scope.
      BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectBackNavigationForLoadedY(this.$viewState, this.$feedbackState, null));
      return Unit.INSTANCE;
   }
}
