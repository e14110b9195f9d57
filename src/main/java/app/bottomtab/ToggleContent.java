/*
 * Restart lambda that redraws BottomTabBarContent.DotBadge with the captured modifier and enabled
 * flag.
 */
package app.bottomtab;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
public final boolean enabled;
public final Modifier modifier;

 public ToggleContent(int changed, Modifier modifier, boolean enabled) {
      this.modifier = modifier;
      this.enabled = enabled;
   }

   @Override
   public Object invoke(Object p0, Object p1) {
      Composer $composer = (Composer)p0;
      ((Integer)p1).getClass();
      // DotBadge takes the flags and composer first, then modifier and enabled; the flags are
      // always updateChangedFlags(0x0001).
      BottomTabBarContent.DotBadge(RecomposeScopeImplKt.updateChangedFlags(0x0001), $composer, this.modifier, this.enabled);
      return Unit.INSTANCE;
   }
}
