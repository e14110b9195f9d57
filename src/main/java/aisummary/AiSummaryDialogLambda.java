/*
 * Replays an AiSummaryDialog call with the captured visibility flag and the confirm and dismiss
 * callbacks. It draws through the Composer given to invoke and returns Unit.
 */
package aisummary;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AiSummaryDialogLambda implements Function2 {
   public final boolean $isVisible;
   public final Function0 $onConfirm;
   public final Function0 $onDismiss;

   /**
    * The changed argument is dropped, and only the three values the dialog needs are kept.
    */
   public AiSummaryDialogLambda(boolean isVisible, Function0 onConfirm, Function0 onDismiss, int changed) {
      this.$isVisible = isVisible;
      this.$onConfirm = onConfirm;
      this.$onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The incoming changed value is ignored; the dialog always gets RecomposeScopeImplKt.updateChangedFlags(1).
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      // The callbacks keep constructor order, so a caller that swaps onConfirm and onDismiss swaps
      // the dialog's actions.
      CalorieTrackerAiSummaryScreenKt.AiSummaryDialog(this.$isVisible, this.$onConfirm, this.$onDismiss, composer, changed);
      return Unit.INSTANCE;
   }
}
