package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;


import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs ItemList with the captured items and click handler, always with the modifier
 * androidx.compose.ui.Modifier.Companion, since none is captured.
 */
public final class ListModifierComposable implements Function2 {
   public final List items;
   public final Function1 onItemClick;

   public ListModifierComposable(List items, int changed, Function1 onItemClick) {
      this.items = items;
      this.onItemClick = onItemClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ItemListKt.ItemList(RecomposeScopeImplKt.updateChangedFlags(1), composer, androidx.compose.ui.Modifier.Companion, items, onItemClick);
      return kotlin.Unit.INSTANCE;
   }
}
