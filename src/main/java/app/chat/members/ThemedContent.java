/*
 * Deferred composable call that passes the captured composer state, the two-argument action
 * callback and the action-callback bundle to ComposeRenderer.Themed on each invocation.
 */
package app.chat.members;

import androidx.compose.runtime.Composer;

import app.chat.composer.MessageComposerState;

import app.ui.callbacks3.ActionCallbacks;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContent implements Function2 {
   /**
    * onSelect and onToggle hold a composer state and a callback bundle, not single callbacks. They
    * go in as the first and third arguments.
    */
   public final MessageComposerState $onSelect;
   public final Function2 $onAction;
   public final ActionCallbacks $onToggle;
   public final int $$changed;

   public ThemedContent(MessageComposerState onSelect, Function2 onAction, ActionCallbacks onToggle, int changed) {
      this.$onSelect = onSelect;
      this.$onAction = onAction;
      this.$onToggle = onToggle;
      this.$$changed = changed;
   }

   public final void invoke(Composer composer, int changed) {
      // The stored flags are used with the lowest bit set, so 4 becomes 5.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      ComposeRenderer.Themed(this.$onSelect, this.$onAction, this.$onToggle, composer, updatedChanged);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
