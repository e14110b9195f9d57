/*
 * Handles a toggle for a CalorieGoalViewStateAction. When a toggle state exists, it passes that
 * state to the optional onToggle callback, sets its active flag, calls T and S on the layout node,
 * invalidates drawing and returns true. Without a toggle state it returns false.
 */
package app.layout3;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNodeKt;

public final class ToggleWithCallback implements Function1 {
   public final CalorieGoalViewStateAction state;

   public ToggleWithCallback(CalorieGoalViewStateAction state) {
      this.state = state;
   }

   @Override
   public Object invoke(Object value) {
      boolean active = ((Boolean) value).booleanValue();
      CalorieGoalViewStateAction action = this.state;
      CalorieGoalViewStateAction.GoalToggleState toggleState = action.toggleState;
      boolean handled;
      if (toggleState == null) {
         handled = false;
      } else {
         Function1 callback = action.onToggle;
         if (callback != null) {
            // The callback receives the state before the new flag is applied.
            callback.invoke(toggleState);
         }

         // The state is read again because the callback may replace or clear it. If it is null
         // here, setActive is skipped but the node still redraws.
         toggleState = this.state.toggleState;
         if (toggleState != null) {
            toggleState.setActive(active);
         }

         DelegatableNodeKt.requireLayoutNode(this.state).T();
         DelegatableNodeKt.requireLayoutNode(this.state).S();
         DrawModifierNodeKt.invalidateDraw(this.state);
         handled = true;
      }

      return handled;
   }
}
