/*
 * Rebuilds the node's previous text layout with the current style and color, appends it to the
 * list passed in, and returns whether a layout was added. Nothing is added when the node has no
 * earlier layout result.
 */
package app.layout3;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.t3_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.util3.ColorPalette;
import app.util3.ColorSource;

/**
 * Collects {@link TextLayoutResult}
 */
public final class LayoutCollector implements Function1 {
   public final CalorieGoalViewStateAction state;

   public LayoutCollector(CalorieGoalViewStateAction state) {
      this.state = state;
   }

   @Override
public Object invoke(Object value) {
   List results = (List) value;
   CalorieGoalViewStateAction action = this.state;
   // Everything except the style is carried over from this previous result, including its size, so
   // the text is not measured again.
   TextLayoutResult previous = action.getLayoutState().layoutResult;
   TextLayoutResult layout;
   if (previous != null) {
      TextLayoutInput input = previous.a;
      // With no color source set, ColorPalette.DEFAULT is used instead.
      ColorSource colorSource;
      // same layout input, restyled with the current color
      TextLayoutInput restyled = new TextLayoutInput(input.a,
              t3_2.e(action.style, (colorSource = action.color) != null ? colorSource.color() : ColorPalette.DEFAULT, 0L, null, 0L, null, 0, 0L, 16777214), input.c,
              input.d, input.e, input.f, input.g, input.h, input.i, input.j);
      long size = previous.c;
      layout = new TextLayoutResult(restyled, previous.b, size);
      results.add(layout);
   } else {
      layout = null;
   }

   // The Boolean only signals success; callers read the layout itself from the list.
   return layout != null;
}
}
