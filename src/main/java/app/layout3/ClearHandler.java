/*
 * Does for a WelreRioViewStateMapper what ClearCallbackHandler does for the calorie node: drops
 * its toggle state, calls T and S on its layout node and invalidates drawing.
 */
package app.layout3;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNodeKt;

public final class ClearHandler implements Function0 {
   public final WelreRioViewStateMapper state;

   public ClearHandler(WelreRioViewStateMapper state) {
      this.state = state;
   }

   @Override
public Object invoke() {
   WelreRioViewStateMapper mapper = this.state;
   mapper.toggleState = null;
   DelegatableNodeKt.requireLayoutNode(mapper).T();
   DelegatableNodeKt.requireLayoutNode(mapper).S();
   DrawModifierNodeKt.invalidateDraw(mapper);
   // True is returned unconditionally; no path here reports failure.
   return Boolean.TRUE;
}
}
