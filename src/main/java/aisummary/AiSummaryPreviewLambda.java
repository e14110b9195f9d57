/*
 * Lets Compose restart the AI summary preview as a two-argument function that takes a Composer and
 * a changed value and returns Unit.
 */
package aisummary;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures nothing. Each call draws AiSummaryPreview with RecomposeScopeImplKt.updateChangedFlags(1) and ignores the incoming
 * changed value.
 */
public final class AiSummaryPreviewLambda implements Function2 {
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // If the first argument is not a Composer, the cast throws ClassCastException before
      // anything is drawn.
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      CalorieTrackerAiSummaryScreenKt.AiSummaryPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
