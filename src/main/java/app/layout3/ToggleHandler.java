/*
 * Sets the active flag of a WelreRioViewStateMapper's toggle state, then calls T and S on its
 * layout node and invalidates drawing. With no toggle state it does nothing and returns false.
 */
package app.layout3;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNodeKt;

public final class ToggleHandler implements Function1 {
   public final WelreRioViewStateMapper state;

   public ToggleHandler(WelreRioViewStateMapper state) {
      this.state = state;
   }

   @Override
public Object invoke(Object value) {
   boolean active = ((Boolean) value).booleanValue();
   WelreRioViewStateMapper mapper = this.state;
   WelreRioViewStateMapper.ToggleState toggleState = mapper.toggleState;
   boolean handled;
   if (toggleState == null) {
      handled = false;
   } else {
      // The flag is set before the node calls, so the requested redraw sees the new value.
      toggleState.setActive(active);
      mapper = this.state;
      DelegatableNodeKt.requireLayoutNode(mapper).T();
      DelegatableNodeKt.requireLayoutNode(mapper).S();
      DrawModifierNodeKt.invalidateDraw(mapper);
      handled = true;
   }
   return handled;
}
}
