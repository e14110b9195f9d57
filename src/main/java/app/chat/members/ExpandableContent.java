/*
 * Deferred composable call that redraws the expandable element by passing the captured collapsed
 * flag and sheet callback to ComposeRenderer.Expandable.
 */
package app.chat.members;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExpandableContent implements Function2 {
   public final boolean $collapsed;
   public final Function0 $showSheet;
   public final int $$changed;

   /**
    * The constructor takes changed before showSheet, unlike the field order, so callers must pass
    * arguments in this order.
    */
   public ExpandableContent(boolean collapsed, int changed, Function0 showSheet) {
      this.$collapsed = collapsed;
      this.$showSheet = showSheet;
      this.$$changed = changed;
   }

   public final void invoke(Composer composer, int changed) {
      // The stored flags are used with the lowest bit set, so 2 becomes 3.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      ComposeRenderer.Expandable(this.$collapsed, this.$showSheet, composer, updatedChanged);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
