/*
 * Deferred composable call for the clickable element. It keeps the composer state, the click
 * callback and the flags it was built with, and passes them to ComposeRenderer.Clickable each time
 * a composer invokes it.
 */
package app.chat.members;

import androidx.compose.runtime.Composer;

import app.chat.composer.MessageComposerState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableContent implements Function2 {
   public final MessageComposerState $state;
   public final Function0 $onClick;
   public final int $$changed;

   public ClickableContent(MessageComposerState state, Function0 onClick, int changed) {
      this.$state = state;
      this.$onClick = onClick;
      this.$$changed = changed;
   }

   public final void invoke(Composer composer, int changed) {
      // The stored flags are used, not the incoming changed argument. The lowest bit is set first,
      // so a stored 4 becomes 5 before updateChangedFlags.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      ComposeRenderer.Clickable(this.$state, this.$onClick, composer, updatedChanged);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Unboxing throws if the second argument is null or not an Integer.
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
