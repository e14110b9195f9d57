/*
 * Composable restart lambda for ItemListKt.TitledItems. It stores the title, item list, modifier,
 * ComposableLambda content and changed bits of one call. When invoked with a Composer, it calls
 * TitledItems again with those values.
 */
package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;


import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListContentComposable implements Function2 {
   public final String title;
   /**
    * The list is held by reference, so later changes to it appear in the next replay.
    */
   public final List items;
   public final Modifier modifier;
   /**
    * The content lambda is only forwarded to TitledItems; this class never calls it.
    */
   public final ComposableLambda content;
   public final int changed;

   public ListContentComposable(String title, List items, Modifier modifier, ComposableLambda content, int changed) {
      this.title = title;
      this.items = items;
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is forced on the stored changed value; for example 0 is passed as RecomposeScopeImplKt.updateChangedFlags(1).
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ItemListKt.TitledItems(title, items, modifier, content, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
