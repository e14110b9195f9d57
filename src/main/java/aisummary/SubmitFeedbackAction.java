/*
 * Sets the captured isLoading state to false and then launches SubmitFeedbackEffect with the view
 * state and the feedback state in the captured scope.
 */
package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.SubmitFeedbackEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SubmitFeedbackAction implements Function0 {
   public final MutableState $isLoading;
   public final CalorieTrackerAiSummaryViewState $viewState;
   public final MutableState $feedbackState;
   public final CoroutineScope $scope;

   public SubmitFeedbackAction(CalorieTrackerAiSummaryViewState viewState, CoroutineScope scope, MutableState isLoading, MutableState feedbackState) {
      this.$scope = scope;
      this.$isLoading = isLoading;
      this.$viewState = viewState;
      this.$feedbackState = feedbackState;
   }

   @Override
   public final Object invoke() {
      // This write happens before launch, on the calling thread, so the state reads false as soon
      // as invoke returns, whatever the coroutine later does.
      this.$isLoading.setValue(false);
      // isLoading is not passed to the coroutine. Only the view state and the feedback state go to
      // SubmitFeedbackEffect.
      BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitFeedbackEffect(this.$viewState, this.$feedbackState, null));
      return Unit.INSTANCE;
   }
}
