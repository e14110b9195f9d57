/*
 * Composable restart lambda that replays ItemListKt.ItemList with a captured item list, item click
 * handler and modifier, using the Composer given to invoke.
 */
package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UnitListComposable implements Function2 {
   public final List items;
   public final Function1 onItemClick;
   public final Modifier modifier;

   public UnitListComposable(int changed, Modifier modifier, List items, Function1 onItemClick) {
      this.items = items;
      this.onItemClick = onItemClick;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // ItemList takes flags and composer first, then modifier, items and onItemClick; flags are
      // updateChangedFlags(1) on every replay.
      ItemListKt.ItemList(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, items, onItemClick);
      return kotlin.Unit.INSTANCE;
   }
}
