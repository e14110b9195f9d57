package aisummary;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryScreenKt;
import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures nothing. Each call draws AiSummaryPreview with r3_2.b(1) and ignores the incoming
 * changed value.
 */
public final class AiSummaryPreviewLambda implements Function2 {
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      CalorieTrackerAiSummaryScreenKt.AiSummaryPreview(composer, r3_2.b(1));
      return Unit.INSTANCE;
   }
}
