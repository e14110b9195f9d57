/*
 * Stores the arguments of one FeedbackButton call so that Compose can run it again. invoke casts
 * its first argument to a Composer, passes the two paddings, the three flags and the click
 * callback through unchanged, and returns Unit.
 */
package aisummary;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AiSummaryContentLambda implements Function2 {
   public final float $paddingStart;
   public final float $paddingEnd;
   public final boolean $isEnabled;
   public final boolean $isSelected;
   public final boolean $isVisible;
   public final Function0 $onClick;

   /**
    * The trailing changed argument is accepted but not stored, so nothing the caller passes here
    * reaches FeedbackButton.
    */
   public AiSummaryContentLambda(float paddingStart, float paddingEnd, boolean isEnabled, boolean isSelected, boolean isVisible, Function0 onClick, int changed) {
      this.$paddingStart = paddingStart;
      this.$paddingEnd = paddingEnd;
      this.$isEnabled = isEnabled;
      this.$isSelected = isSelected;
      this.$isVisible = isVisible;
      this.$onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The incoming changed value is read and then discarded. FeedbackButton always receives
      // RecomposeScopeImplKt.updateChangedFlags(24577), whatever the caller passed.
      int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
      // Fields go out in declaration order, with paddingStart before paddingEnd, so a caller that
      // swaps constructor arguments swaps them on screen too.
      AiFeedbackBannerKt.FeedbackButton(this.$paddingStart, this.$paddingEnd, this.$isEnabled, this.$isSelected, this.$isVisible, this.$onClick, composer, changed);
      return Unit.INSTANCE;
   }
}
