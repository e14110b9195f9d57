package app.layout3;

import kotlin.jvm.functions.Function0;

public final class ClearHandler implements Function0 {
   public final WelreRioViewStateMapper state;

   public ClearHandler(WelreRioViewStateMapper state) {
      this.state = state;
   }

   @Override
public Object invoke() {
   WelreRioViewStateMapper mapper = this.state;
   mapper.toggleState = null;
   androidx.compose.ui.node.k_2.f(mapper).T();
   androidx.compose.ui.node.k_2.f(mapper).S();
   androidx.compose.ui.node.t_2.a(mapper);
   return Boolean.TRUE;
}
}
