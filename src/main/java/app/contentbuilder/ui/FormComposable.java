/*
 * Composable restart lambda for a page's content. It captures every argument of one
 * PageContentKt.renderPageContent call: items, modifier, padding, markup parser, enabled flag,
 * shared state, coroutine scope, content lambda and changed bits. Given a Composer, it calls
 * renderPageContent again with them.
 */
package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser;


import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class FormComposable implements Function2 {
   /**
    * The item list is held by reference, so a replay sees any changes made to the list before it
    * runs.
    */
   public final ArrayList items;
   public final Modifier modifier;
   public final PaddingValues padding;
   public final MarkupParser parser;
   public final boolean enabled;
   public final MutableState state;
   public final CoroutineScope scope;
   public final Function2 content;
   public final int changed;

   public FormComposable(ArrayList items, Modifier modifier, PaddingValues padding, MarkupParser parser, boolean enabled, MutableState state, CoroutineScope scope, Function2 content, int changed) {
      this.items = items;
      this.modifier = modifier;
      this.padding = padding;
      this.parser = parser;
      this.enabled = enabled;
      this.state = state;
      this.scope = scope;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 of the stored changed value is forced on; for example a changed of 6 is passed as
      // updateChangedFlags(7).
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      PageContentKt.renderPageContent(items, modifier, padding, parser, enabled, state, scope, content, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
