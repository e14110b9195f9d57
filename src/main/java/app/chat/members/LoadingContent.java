/*
 * Deferred composable call for the loading state. The captured loading and sheet flags and the
 * retry callback are passed to ComposeRenderer.Loading together with the composer.
 */
package app.chat.members;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoadingContent implements Function2 {
   public final boolean $isLoading;
   public final boolean $showSheet;
   public final Function0 $onRetry;
   public final int $$changed;

   public LoadingContent(boolean isLoading, boolean showSheet, Function0 onRetry, int changed) {
      this.$isLoading = isLoading;
      this.$showSheet = showSheet;
      this.$onRetry = onRetry;
      this.$$changed = changed;
   }

   public final void invoke(Composer composer, int changed) {
      // The changed argument given at invoke time is ignored. The stored flags get their lowest
      // bit set, so 8 becomes 9, and then pass through updateChangedFlags.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      ComposeRenderer.Loading(this.$isLoading, this.$showSheet, this.$onRetry, composer, updatedChanged);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
