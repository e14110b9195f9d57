package app.layout3;

import androidx.compose.ui.text.l3_2;
import androidx.compose.ui.text.m3_2;
import androidx.compose.ui.text.t3_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.util3.ColorPalette;
import app.util3.ColorSource;

/**
 * Collects {@link m3_2}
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
   m3_2 previous = action.getLayoutState().layoutResult;
   m3_2 layout;
   if (previous != null) {
      l3_2 input = previous.a;
      ColorSource colorSource;
      // same layout input, restyled with the current color
      l3_2 restyled = new l3_2(input.a,
              t3_2.e(action.style, (colorSource = action.color) != null ? colorSource.color() : ColorPalette.DEFAULT, 0L, null, 0L, null, 0, 0L, 16777214), input.c,
              input.d, input.e, input.f, input.g, input.h, input.i, input.j);
      // The paragraph and size are carried over from the previous result unchanged and are not
      // recomputed here.
      long size = previous.c;
      layout = new m3_2(restyled, previous.b, size);
      results.add(layout);
   } else {
      layout = null;
   }

   return layout != null;
}
}
