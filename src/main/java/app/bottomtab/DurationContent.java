/*
 * Restart lambda that Compose calls with a Composer and an Integer to redraw
 * BottomTabBarContent.TabIcon with the captured tab, the flags long and the modifier.
 */
package app.bottomtab;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DurationContent implements Function2 {
public final BottomTab state;
public final long flags;
public final Modifier modifier;
public final int changed;

 public DurationContent(BottomTab state, long flags, Modifier modifier, int changed) {
      this.state = state;
      this.flags = flags;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object p0, Object p1) {
      Composer $composer = (Composer)p0;
      ((Integer)p1).getClass();
      // Bit 0 of the captured changed value is set before updateChangedFlags, so changed = 0 is
      // passed on as updateChangedFlags(1). p1 must be a non-null Integer, or the cast and
      // getClass() above throw.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x0001);
      BottomTab state = this.state;
      long flags = this.flags;
      Modifier modifier = this.modifier;
      BottomTabBarContent.TabIcon(state, flags, modifier, $composer, changed);
      return Unit.INSTANCE;
   }
}
