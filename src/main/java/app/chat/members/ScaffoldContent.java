/*
 * Deferred composable call for the channel scaffold. It holds the header scope, modifier, composer
 * state, two one-argument callbacks, the composable content lambda and the flags. It passes all of
 * them, in that same order, to ComposeRenderer.Scaffold whenever it is invoked with a composer.
 */
package app.chat.members;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.chat.composer.MessageComposerState;

import app.chat.header.ChannelHeaderScope;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
   public final ChannelHeaderScope $headerScope;
   public final Modifier $modifier;
   /**
    * Although named theme, this field is typed as the composer state and goes in as the third
    * argument to Scaffold.
    */
   public final MessageComposerState $theme;
   public final Function1 $onValueChange;
   public final Function1 $onSelect;
   public final ComposableLambda $content;
   public final int $$changed;

   public ScaffoldContent(ChannelHeaderScope headerScope, Modifier modifier, MessageComposerState theme, Function1 onValueChange, Function1 onSelect, ComposableLambda content, int changed) {
      this.$headerScope = headerScope;
      this.$modifier = modifier;
      this.$theme = theme;
      this.$onValueChange = onValueChange;
      this.$onSelect = onSelect;
      this.$content = content;
      this.$$changed = changed;
   }

   public final void invoke(Composer composer, int changed) {
      // Only the stored flags count here. OR-ing in 1 turns, say, 6 into 7 before
      // updateChangedFlags.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      ComposeRenderer.Scaffold(this.$headerScope, this.$modifier, this.$theme, this.$onValueChange, this.$onSelect, this.$content, composer, updatedChanged);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
