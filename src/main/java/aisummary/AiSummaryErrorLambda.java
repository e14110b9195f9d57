/*
 * Replays an AiSummaryContent call from seven captured values: an error flag, a message, a summary
 * source, an item index, retry and dismiss callbacks, and changed flags. invoke draws through the
 * Composer it receives and returns Unit.
 */
package aisummary;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryScreenKt;
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AiSummaryErrorLambda implements Function2 {
   public final boolean $isError;
   public final String $errorMessage;
   public final AiSummarySource $summarySource;
   public final int $itemIndex;
   public final Function0 $onRetry;
   public final Function0 $onDismiss;
   /**
    * These are the changed bits from the original call, and invoke ORs in bit 0 before using them.
    */
   public final int $flags;

   /**
    * All seven arguments become fields, including flags, which is unlike the sibling constructors
    * that drop their changed value.
    */
   public AiSummaryErrorLambda(boolean isError, String errorMessage, AiSummarySource summarySource, int itemIndex, Function0 onRetry, Function0 onDismiss, int flags) {
      this.$isError = isError;
      this.$errorMessage = errorMessage;
      this.$summarySource = summarySource;
      this.$itemIndex = itemIndex;
      this.$onRetry = onRetry;
      this.$onDismiss = onDismiss;
      this.$flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Unlike the sibling lambdas, the captured flags feed the changed value, with bit 0 forced
      // on. For example, flags 4 becomes 5 before RecomposeScopeImplKt.updateChangedFlags.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
      // AiSummaryScreenLambda calls the same AiSummaryContent with a fixed false error flag, while
      // here the flag comes from $isError.
      CalorieTrackerAiSummaryScreenKt.AiSummaryContent(this.$isError, this.$errorMessage, this.$summarySource, this.$itemIndex, this.$onRetry, this.$onDismiss, composer, changed);
      return Unit.INSTANCE;
   }
}
