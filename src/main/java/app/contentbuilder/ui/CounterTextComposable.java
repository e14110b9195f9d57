/*
 * Composable lambda that shows a count. Unless the composer can skip, it builds a full-width,
 * horizontally centred modifier and turns the count into a string. It then passes that string, the
 * captured color and the theme's subheadlineMedium style to xh_2.d.
 */
package app.contentbuilder.ui;

import androidx.compose.material3.xh_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.health.util.Typography;
import app.theme.LocaleTheme;

import kotlin.jvm.functions.Function2;

import layout.SizeModifiers;

import androidx.compose.ui.Alignment;

public final class CounterTextComposable implements Function2 {
   public final int count;
   public final long color;

   public CounterTextComposable(int count, long color) {
      this.count = count;
      this.color = color;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // Skips the content when the composer reports nothing changed.
      if (((changed & 3) != 2 || !composer.getSkipping())) {
         // fillMaxWidth with fraction 1.0F spans the full width before
         // SizeModifiers.wrapContentWidth applies centerHorizontally to it.
         Modifier modifier = SizeModifiers.wrapContentWidth(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), Alignment.AlignmentCompanion.centerHorizontally, 2);
         String countText = String.valueOf(count);
         // The style is read from LocaleTheme.typographyLocal through the composer, so it follows
         // whichever Typography is provided above this point.
         TextStyle style = ((Typography) composer.consume(LocaleTheme.typographyLocal)).subheadlineMedium;
         xh_2.d(countText, modifier, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
      } else {
         composer.skipToGroupEnd();
      }

      return kotlin.Unit.INSTANCE;
   }
}
