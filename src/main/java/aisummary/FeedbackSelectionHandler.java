package aisummary;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiFeedbackBannerSelection;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.ReminderEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import concurrency.CoroutineLauncher;
import concurrency.LaunchScope;

/**
 * Stores each banner selection. It launches ReminderEffect only when the selection is null.
 */
public final class FeedbackSelectionHandler implements Function1 {
   public final MutableState $selectionState;
   public final LaunchScope $scope;
   public final CalorieTrackerAiSummaryViewState $viewState;

   public FeedbackSelectionHandler(CalorieTrackerAiSummaryViewState viewState, LaunchScope scope, MutableState selectionState) {
      this.$scope = scope;
      this.$selectionState = selectionState;
      this.$viewState = viewState;
   }

   @Override
   public final Object invoke(Object selectionArg) {
      AiFeedbackBannerSelection selection = (AiFeedbackBannerSelection)selectionArg;
      // Stored first, null included, so the state is already cleared when the reminder effect is
      // launched. A non-null selection launches nothing.
      this.$selectionState.setValue(selection);
      if(selection == null) {
         CoroutineLauncher.launch$default(this.$scope, null, null, new ReminderEffect(this.$viewState, null), 3);
      }

      return Unit.INSTANCE;
   }
}
