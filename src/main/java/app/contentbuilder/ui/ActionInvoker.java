/*
 * Click adapter that forwards to the onClick held by a LoadState.Loaded. It does nothing when that
 * handler is null, and it returns Unit in both cases.
 */
package app.contentbuilder.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
   public final LoadState.Loaded loaded;

   public ActionInvoker(LoadState.Loaded loaded) {
      this.loaded = loaded;
   }

   @Override
   public final Object invoke() {
      Function0<Unit> onClick = loaded.getOnClick();
      if (onClick != null) {
         onClick.invoke();
      }

      return kotlin.Unit.INSTANCE;
   }
}
