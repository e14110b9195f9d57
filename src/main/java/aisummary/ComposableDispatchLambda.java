/*
 * Serves two unrelated composables through one Function2. Mode 0 draws AiSummaryActionButtons from
 * two callbacks, and any other mode draws PersonalDetails from a view state and a Modifier. The
 * two captured objects are untyped, so what they mean and how they are cast depends on the mode
 * chosen at construction.
 */
package aisummary;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.events3.MyScaleScreenKt;
import app.events3.PersonalDetailsViewState;

public final class ComposableDispatchLambda implements Function2 {
   // Selects which of the two bodies sharing this class runs.
   public final int $switching_field;
   public final Object $firstArg;
   public final Object $secondArg;

   /**
    * The caller must match the argument types to the mode. Mode 0 needs two Function0 values, and
    * any other mode needs a PersonalDetailsViewState and then a Modifier. A mismatch throws
    * ClassCastException only when invoke runs, and changed is not stored.
    */
   public ComposableDispatchLambda(Object firstArg, Object secondArg, int changed, int mode) {
      this.$switching_field = mode;
      this.$firstArg = firstArg;
      this.$secondArg = secondArg;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.$switching_field) {
      case 0:
         Function0 first = (Function0)this.$firstArg;
         Function0 second = (Function0)this.$secondArg;
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // Both branches discard the incoming changed value. This one passes RecomposeScopeImplKt.updateChangedFlags(1) and the
         // other passes RecomposeScopeImplKt.updateChangedFlags(9).
         CalorieTrackerAiSummaryScreenKt.AiSummaryActionButtons(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      // Every mode other than 0, such as 1 or -1, runs this branch.
      default:
         PersonalDetailsViewState viewState = (PersonalDetailsViewState)this.$firstArg;
         Modifier modifier = (Modifier)this.$secondArg;
         Composer detailsComposer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         MyScaleScreenKt.PersonalDetails(viewState, modifier, detailsComposer, RecomposeScopeImplKt.updateChangedFlags(9));
         return Unit.INSTANCE;
      }
   }
}
