/*
 * Replays an AiSummaryHeader call with two captured callbacks, one for tap and one for dismiss,
 * drawing through the Composer given to invoke.
 */
package aisummary;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AiSummaryHeaderLambda implements Function2 {
   public final Function0 $onTap;
   public final Function0 $onDismiss;

   /**
    * Here changed comes first, unlike in the sibling constructors, and it is not stored, so only
    * the two callbacks count.
    */
   public AiSummaryHeaderLambda(int changed, Function0 onTap, Function0 onDismiss) {
      this.$onTap = onTap;
      this.$onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The incoming changed value is discarded; the header always gets RecomposeScopeImplKt.updateChangedFlags(1).
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      // onTap goes before onDismiss, so a caller that swaps them swaps the header's actions.
      CalorieTrackerAiSummaryScreenKt.AiSummaryHeader(this.$onTap, this.$onDismiss, composer, changed);
      return Unit.INSTANCE;
   }
}
