/*
 * Draws the node's content, then draws path a of the generic outline over it with the given
 * FillBrush, leaving the remaining drawPath parameters at their defaults.
 */
package app.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util3.FillBrush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class BrushPainter implements Function1 {
   public final androidx.compose.ui.graphics.Outline.Generic brush;
   public final FillBrush style;

   public BrushPainter(androidx.compose.ui.graphics.Outline.Generic brush, FillBrush style) {
      this.brush = brush;
      this.style = style;
   }

   @Override
public Object invoke(Object value) {
   ContentDrawScope scope = (ContentDrawScope) value;
   // Content is drawn first, so the path appears on top of it.
   scope.drawContent();
   // mask 60: the remaining parameters keep their defaults
   DrawScope.drawPath(scope, this.brush.a, this.style, 0.0F, null, 60);
   return Unit.INSTANCE;
}
}
