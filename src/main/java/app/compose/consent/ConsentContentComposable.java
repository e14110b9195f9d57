/*
 * Acts as a composable lambda that renders one of two screens, chosen by kind, with data holding
 * that screen's input. Kind 1 passes the stored view state straight to FoodScoreInfoScreen. Any
 * other kind reads the fragment's view model, turns its state into Compose state and renders
 * IntercomConsentScreen from the current value.
 */
package app.compose.consent;

import androidx.compose.runtime.Composer;

import app.compose.scope.ComposeStateHelper;

import com.jalvivo.obvibex.personaldata.screens.consent.intercom.provide.IntercomConsentFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import foodscore.info.FoodScoreInfoScreenKt;
import foodscore.info.FoodScoreInfoViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentContentComposable implements Function2 {
   /**
    * Set only by the constructors: 0 for the fragment form and 1 for the view state form. The
    * default branch in invoke handles 0 and any other value.
    */
   public final int kind;
   public final Object data;

   public ConsentContentComposable(
           IntercomConsentFragment consentView) {
      this.kind = 0;
      this.data = consentView;
   }

   public ConsentContentComposable(FoodScoreInfoViewState foodScoreInfoViewState, int changed) {
      this.kind = 1;
      this.data = foodScoreInfoViewState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
         case 1:
            Object viewStateData = this.data;
            Composer screenComposer = (Composer)composerArg;

            // This branch ignores changedArg and always passes RecomposeScopeImplKt.updateChangedFlags(9).
            FoodScoreInfoScreenKt.FoodScoreInfoScreen((FoodScoreInfoViewState) viewStateData, screenComposer, RecomposeScopeImplKt.updateChangedFlags(9));
            return Unit.INSTANCE;
         default:
            Object fragmentData = this.data;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Renders the screen only when the changed flags require it, otherwise skips the group.
            if (((changed & 3) != 2 || !composer.getSkipping())) {
               // Reads the view model through the fragment's viewModel holder and converts its
               // state with ComposeStateHelper. The current value is cast to
               // IntercomConsentViewState, and any other type throws ClassCastException.
               Object state = ComposeStateHelper.collectAsState(((IntercomConsentViewModel) ((IntercomConsentFragment) fragmentData).viewModel.getValue()).state, composer, 0).getValue();
               IntercomConsentScreenKt.IntercomConsentScreen((IntercomConsentViewState) state, composer, 8);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
      }
   }
}
