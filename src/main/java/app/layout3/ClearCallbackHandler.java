package app.layout3;

import kotlin.jvm.functions.Function0;

public final class ClearCallbackHandler implements Function0 {
   public final CalorieGoalViewStateAction state;

   public ClearCallbackHandler(CalorieGoalViewStateAction state) {
      this.state = state;
   }

   @Override
   public Object invoke() {
      CalorieGoalViewStateAction action = this.state;
      action.toggleState = null;
      androidx.compose.ui.node.k_2.f(action).T();
      androidx.compose.ui.node.k_2.f(action).S();
      androidx.compose.ui.node.t_2.a(action);
      return Boolean.TRUE;
   }
}
