package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs ItemList with the captured items and click handler, always with the modifier
 * Modifier.a_2.b, since none is captured.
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
      ItemListKt.ItemList(r3_2.b(1), composer, Modifier.a_2.b, items, onItemClick);
      return Unit.a;
   }
}
