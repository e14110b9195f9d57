/*
 * Clears the toggle state of a CalorieGoalViewStateAction node, then calls T and S on its layout
 * node and requests a redraw, reporting true.
 */
package app.layout3;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNodeKt;

public final class ClearCallbackHandler implements Function0 {
   public final CalorieGoalViewStateAction state;

   public ClearCallbackHandler(CalorieGoalViewStateAction state) {
      this.state = state;
   }

   @Override
   public Object invoke() {
      CalorieGoalViewStateAction action = this.state;
      action.toggleState = null;
      // The state is cleared first, so the redraw requested below runs against the null toggle
      // state.
      DelegatableNodeKt.requireLayoutNode(action).T();
      DelegatableNodeKt.requireLayoutNode(action).S();
      DrawModifierNodeKt.invalidateDraw(action);
      return Boolean.TRUE;
   }
}
