/*
 * Places the stored Placeable at (0, 0) with zero z-index in the scope it is given, then returns
 * Unit.
 */
package app.layout3;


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
   // A non-PlacementScope argument makes this cast throw.
   Placeable.PlacementScope placementScope = (Placeable.PlacementScope) value;
   placementScope.place(this.scope, 0, 0, 0f);
   return Unit.INSTANCE;
}
}
