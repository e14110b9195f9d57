/*
 * Deferred composable call that draws the result view by passing the captured overlay flag and
 * one-argument result callback to ComposeRenderer.Result.
 */
package app.chat.members;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultContent implements Function2 {
   public final boolean $showOverlay;
   public final Function1 $onResult;
   public final int $$changed;

   public ResultContent(boolean showOverlay, Function1 onResult, int changed) {
      this.$showOverlay = showOverlay;
      this.$onResult = onResult;
      this.$$changed = changed;
   }

   public final void invoke(Composer composer, int changed) {
      // The stored flags are used with bit zero forced on, so 16 becomes 17. The changed parameter
      // is not consulted.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      ComposeRenderer.Result(this.$showOverlay, this.$onResult, composer, updatedChanged);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
