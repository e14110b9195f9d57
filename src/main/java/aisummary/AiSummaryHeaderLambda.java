package aisummary;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.measurement.internal.r3_2;

/**
 * Redraws AiSummaryHeader with the two captured callbacks. The constructor's changed argument is
 * ignored.
 */
public final class AiSummaryHeaderLambda implements Function2 {
   public final Function0 $onTap;
   public final Function0 $onDismiss;

   public AiSummaryHeaderLambda(int changed, Function0 onTap, Function0 onDismiss) {
      this.$onTap = onTap;
      this.$onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The incoming changed value is discarded; the header always gets r3_2.b(1).
      int changed = r3_2.b(1);
      CalorieTrackerAiSummaryScreenKt.AiSummaryHeader(this.$onTap, this.$onDismiss, composer, changed);
      return Unit.INSTANCE;
   }
}
