/*
 * Two click handlers share this class, and the constructor used decides which one runs. The AI
 * summary form launches ResetFlagAndCollectLoadedRAlt with its view state and feedback state. The
 * gallery preview form first sets the captured state to true and then launches
 * DismissPreviewCoroutine with the preview view state. Both launch in the captured scope with
 * CoroutineStart.DEFAULT and EmptyCoroutineContext.
 */
package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.ResetFlagAndCollectLoadedRAlt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import calorie.gallery.preview.DismissPreviewCoroutine;
import calorie.gallery.preview.CalorieTrackerGalleryPreviewViewState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DualModeAction implements Function0 {
   // Set by the constructor used: 0 for the AI summary body, 1 for the preview body.
   public final int $switching_field;
   public final CoroutineScope $scope;
   public final MutableState $feedbackState;
   /**
    * This field holds either view state type, and invoke casts it according to $switching_field.
    */
   public final Object $viewState;

   public DualModeAction(CalorieTrackerAiSummaryViewState viewState, CoroutineScope scope, MutableState feedbackState) {
      this.$switching_field = 0;
      this.$scope = scope;
      this.$viewState = viewState;
      this.$feedbackState = feedbackState;
   }

   /**
    * The parameter types select this constructor, and scope comes first here, unlike in the AI
    * summary constructor.
    */
   public DualModeAction(CoroutineScope scope, MutableState feedbackState, CalorieTrackerGalleryPreviewViewState viewState) {
      this.$switching_field = 1;
      this.$scope = scope;
      this.$feedbackState = feedbackState;
      this.$viewState = viewState;
   }

   @Override
   public final Object invoke() {
      switch(this.$switching_field) {
      case 0:
         // In this form $feedbackState is handed to the coroutine and not written here.
         BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetFlagAndCollectLoadedRAlt((CalorieTrackerAiSummaryViewState)this.$viewState, this.$feedbackState, null));
         return Unit.INSTANCE;
      default:
         // The state is set to true before launch, so it is already true when invoke returns.
         this.$feedbackState.setValue(Boolean.valueOf(true));
         BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DismissPreviewCoroutine((CalorieTrackerGalleryPreviewViewState)this.$viewState, null));
         return Unit.INSTANCE;
      }
   }
}
