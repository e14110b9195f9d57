/*
 * Restart lambda for BottomTabBarContent.TabRow. It captures the tab list, the selected tab, the
 * selection callback and the modifier, and each invoke redraws the row from them through the
 * Composer it is given.
 */
package app.bottomtab;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabListContent implements Function2 {
public final List items;
public final BottomTabItem selectedItem;
public final Modifier modifier;
public final Function1 onItemSelected;

 /**
  * Arguments are stored in the same order that TabRow receives them: items, selectedItem,
  * onItemSelected, modifier.
  */
 public TabListContent(List items, BottomTabItem selectedItem, Function1 onItemSelected, Modifier modifier, int changed) {
      this.items = items;
      this.selectedItem = selectedItem;
      this.onItemSelected = onItemSelected;
      this.modifier = modifier;
   }

   @Override
   public Object invoke(Object p0, Object p1) {
      Composer $composer = (Composer)p0;
      ((Integer)p1).getClass();
      // The flags always come from the fixed value 0x0C01 through updateChangedFlags; p1 is only
      // checked above to be a non-null Integer.
      int changed = RecomposeScopeImplKt.updateChangedFlags(0x0C01);
      List items = this.items;
      BottomTabItem selectedItem = this.selectedItem;
      Function1 onItemSelected = this.onItemSelected;
      Modifier modifier = this.modifier;
      BottomTabBarContent.TabRow(items, selectedItem, onItemSelected, modifier, $composer, changed);
      return Unit.INSTANCE;
   }
}
