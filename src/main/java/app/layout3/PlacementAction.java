package app.layout3;

import androidx.compose.ui.layout.f2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

public final class PlacementAction implements Function1 {
   public final Placeable scope;

   public PlacementAction(Placeable scope) {
      this.scope = scope;
   }

   @Override
public Object invoke(Object value) {
   Placeable.PlacementScope placementScope = (Placeable.PlacementScope) value;
   f2_2.a_2.k(placementScope, this.scope, 0, 0);
   return Unit.INSTANCE;
}
}
