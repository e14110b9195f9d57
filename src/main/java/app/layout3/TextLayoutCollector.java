/*
 * Measures a fresh text layout from the mapper's dependencies and its current style and color,
 * appends it to the list passed in, and returns whether one was built. A layout is made only when
 * the layout direction, density, measured text and last layout are all non-null. Otherwise the
 * list stays unchanged and false is returned. The text is measured anew through
 * MultiParagraphIntrinsics and MultiParagraph rather than reusing an earlier result.
 */
package app.layout3;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutInput;
import kotlin.collections.EmptyList;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.t3_2;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.text.TextFonts;
import app.ui.units.DensityProvider;
import app.util3.ColorPalette;
import app.util3.ColorSource;

/**
 * Collects text elements from {@link WelreRioViewStateMapper} state.
 */
public final class TextLayoutCollector implements Function1 {
   public final WelreRioViewStateMapper state;

   public TextLayoutCollector(WelreRioViewStateMapper state) {
      this.state = state;
   }

   @Override
   public Object invoke(Object value) {
      List results = (List) value;
      WelreRioViewStateMapper mapper = this.state;
      CaloriesDependencies dependencies = mapper.getDependencies();
      TextStyle baseStyle = mapper.style;
      ColorSource colorSource = mapper.color;
      long color;
      // A null color source falls back to ColorPalette.DEFAULT, and the color is resolved once per
      // call.
      if (colorSource != null) {
         color = colorSource.color();
      } else {
         color = ColorPalette.DEFAULT;
      }

      TextStyle style = t3_2.e(baseStyle, color, 0L, null, 0L, null, 0, 0L, 16777214);
      TextLayoutResult collected = null;
      LayoutDirection layoutDirection = dependencies.layoutDirection;
      TextLayoutResult layout;
      if (layoutDirection != null) {
         DensityProvider density = dependencies.density;
         if (density != null) {
            AnnotatedString text = new AnnotatedString(dependencies.text);
            // measuredText and lastLayout are only checked for null here; the layout is built from
            // dependencies.text, not from either of them.
            if (dependencies.measuredText != null && dependencies.lastLayout != null) {
               // clears bits 2..32 of the packed constraints
               long constraints = dependencies.constraints & ~0x1fffffffcL;
               TextFonts.Resolver fontResolver = dependencies.fontResolver;
               // The input and the paragraph get the same text, style, constraints, maxLines and
               // overflow, so the input describes exactly what is measured.
               TextLayoutInput input = new TextLayoutInput(text, style, EmptyList.INSTANCE, dependencies.maxLines, dependencies.softWrap,
                       dependencies.overflow, density, layoutDirection, fontResolver, constraints);
               MultiParagraphIntrinsics intrinsics = new MultiParagraphIntrinsics(text, style, EmptyList.INSTANCE, density, fontResolver);
               MultiParagraph paragraph = new MultiParagraph(intrinsics, constraints, dependencies.maxLines, dependencies.overflow);
               // The result takes its size from dependencies.size rather than from the measured
               // paragraph.
               layout = new TextLayoutResult(input, paragraph, dependencies.size);
            } else {
               layout = null;
            }
         } else {
            layout = null;
         }
      } else {
         layout = null;
      }

      if (layout != null) {
         results.add(layout);
         collected = layout;
      }

      // collected is set only after the add, so true means exactly one layout was appended.
      return collected != null;
   }
}
