package app.layout3;

import androidx.compose.ui.layout.f2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementAction implements Function1 {
   public final f2_2 scope;

   public PlacementAction(f2_2 scope) {
      this.scope = scope;
   }

   @Override
public Object invoke(Object value) {
   f2_2.a_2 placementScope = (f2_2.a_2) value;
   f2_2.a_2.k(placementScope, this.scope, 0, 0);
   return Unit.INSTANCE;
}
}
