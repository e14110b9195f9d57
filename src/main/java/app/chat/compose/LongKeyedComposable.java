/*
 * Takes a Composer as its first argument and replays the captured long key, Brush, Modifier,
 * ChatTheme, PaddingValues2 and ComposableLambda into ComposeBlockComposables.renderLongKeyed. The
 * flag word it passes is derived from this instance. The second invoke argument is never read.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.layout.PaddingValues2;
import app.render.ChatTheme;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongKeyedComposable implements Function2 {
   public final long key;
   public final Brush style;
   public final Modifier modifier;
   public final ChatTheme colors;
   public final PaddingValues2 shape;
   public final ComposableLambda typography;
   /**
    * Captured once at creation, so every invoke starts from the same word: 4 is sent as
    * updateChangedFlags(5), and 5 stays 5 before the helper.
    */
   public final int changedFlags;

   public LongKeyedComposable(long key, Brush style, Modifier modifier, ChatTheme colors, PaddingValues2 shape, ComposableLambda typography, int changedFlags) {
      super();
      this.key = key;
      this.style = style;
      this.modifier = modifier;
      this.colors = colors;
      this.shape = shape;
      this.typography = typography;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // Bit 0 is ORed into the stored flags before RecomposeScopeImplKt.updateChangedFlags. The fields follow the callee's
      // parameter order, so keep the two aligned when editing.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      ComposeBlockComposables.renderLongKeyed(this.key, this.style, this.modifier, this.colors, this.shape, this.typography, composer, changed);
      // Function2 must return an Object, so Unit.INSTANCE is returned whatever renderLongKeyed
      // does.
      return Unit.INSTANCE;
   }
}
