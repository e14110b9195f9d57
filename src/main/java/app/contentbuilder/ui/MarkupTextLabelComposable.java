/*
 * Composable restart lambda for MarkupTextKt.MarkupText. It holds a text string, its MarkupParser
 * and the changed bits, and replays the call with a given Composer.
 */
package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class MarkupTextLabelComposable implements Function2 {
   public final String text;
   public final MarkupParser parser;
   public final int changed;

   public MarkupTextLabelComposable(String text, MarkupParser parser, int changed) {
      this.text = text;
      this.parser = parser;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The stored changed value gets bit 0 set first; a value of 0 is passed as
      // updateChangedFlags(1).
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      MarkupTextKt.MarkupText(text, parser, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
