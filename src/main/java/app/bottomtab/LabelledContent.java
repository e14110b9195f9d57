/*
 * Restart lambda for BottomTabBarContent.TextBadge that keeps the modifier and label, and on each
 * invoke with a Composer and an Integer draws the badge again with them.
 */
package app.bottomtab;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledContent implements Function2 {
public final String label;
public final Modifier modifier;

 public LabelledContent(int changed, Modifier modifier, String label) {
      this.modifier = modifier;
      this.label = label;
   }

   @Override
   public Object invoke(Object p0, Object p1) {
      // p1 must be a non-null Integer; a null or any other type throws at the cast or at
      // getClass() before anything is drawn.
      Composer $composer = (Composer)p0;
      ((Integer)p1).getClass();
      // Uses a fixed RecomposeScopeImplKt.updateChangedFlags(0x0001), not the constructor's changed argument; TextBadge takes
      // changed and composer before modifier and label.
      int changed = RecomposeScopeImplKt.updateChangedFlags(0x0001);
      String label = this.label;
      Modifier modifier = this.modifier;
      BottomTabBarContent.TextBadge(changed, $composer, modifier, label);
      return Unit.INSTANCE;
   }
}
