/*
 * Draws the node's content, then the stored Path on top with the given FillBrush. Because only the
 * reference is kept, later edits to the path show in later draws.
 */
package app.render;

import androidx.compose.ui.graphics.Path;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util3.FillBrush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class PathPainter implements Function1 {
   public final Path path;
   public final FillBrush style;

   public PathPainter(Path path, FillBrush style) {
      this.path = path;
      this.style = style;
   }

   @Override
public Object invoke(Object value) {
   ContentDrawScope scope = (ContentDrawScope) value;
   // Drawing the path after drawContent is what keeps it above the content.
   scope.drawContent();
   // mask 60: the remaining parameters keep their defaults
   DrawScope.drawPath(scope, this.path, this.style, 0.0F, null, 60);
   return Unit.INSTANCE;
}
}
