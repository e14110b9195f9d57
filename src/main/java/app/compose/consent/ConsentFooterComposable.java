/*
 * Wraps a stored IntercomConsentViewState as a composable lambda. The lambda renders
 * IntercomConsentScreen with the composer it receives and returns Unit.
 */
package app.compose.consent;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentFooterComposable implements Function2 {
   /**
    * Fixed at construction. The same instance goes to every render, so a new view state needs a
    * new instance.
    */
   public final IntercomConsentViewState content;

   public ConsentFooterComposable(IntercomConsentViewState consentViewState, int changed) {
      this.content = consentViewState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // A fixed 9 goes through RecomposeScopeImplKt.updateChangedFlags. The constructor's changed and changedArg are both ignored.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
      IntercomConsentScreenKt.IntercomConsentScreen(this.content, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
