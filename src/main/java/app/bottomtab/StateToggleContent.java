package app.bottomtab;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateToggleContent implements Function2 {
public final BottomTab state;
public final boolean flags;
public final Function1 action;
public final Modifier modifier;
public final int changed;

 public StateToggleContent(BottomTab state, boolean flags, Function1 action, Modifier modifier, int changed) {
      this.state = state;
      this.flags = flags;
      this.action = action;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object p0, Object p1) {
      Composer $composer = (Composer)p0;
      ((Integer)p1).getClass();
      // Bit 0 of the captured changed value is set before RecomposeScopeImplKt.updateChangedFlags; e.g. 0x0006 becomes 0x0007.
      // TabItem receives the arguments in constructor order. p1 must be a non-null Integer.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x0001);
      BottomTab state = this.state;
      boolean flags = this.flags;
      Function1 action = this.action;
      Modifier modifier = this.modifier;
      BottomTabBarContent.TabItem(state, flags, action, modifier, $composer, changed);
      return Unit.INSTANCE;
   }
}
