/*
 * Composable restart lambda for BulletListKt.BulletListItem. It captures one bullets block, its
 * MarkupParser, a modifier and the changed bits, and on invoke calls BulletListItem again with
 * them and the supplied Composer.
 */
package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser;
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class MarkupTextComposable implements Function2 {
   public final PageContentProps.TextBlock.Bullets bullets;
   /**
    * The same parser instance is reused on every replay.
    */
   public final MarkupParser parser;
   public final Modifier modifier;
   public final int changed;

   public MarkupTextComposable(PageContentProps.TextBlock.Bullets bullets, MarkupParser parser, Modifier modifier, int changed) {
      this.bullets = bullets;
      this.parser = parser;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is forced on the stored value; for example a changed of 2 is passed as
      // updateChangedFlags(3).
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      BulletListKt.BulletListItem(bullets, parser, modifier, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
