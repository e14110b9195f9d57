/*
 * Composable restart lambda that replays PageContentKt2.PageItem for one toggle list item, with
 * its modifier, enabled flag and click handler, using the Composer supplied at invoke time.
 */
package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleButtonComposable implements Function2 {
   public final PageContentProps.ToggleList.ToggleItem item;
   public final Modifier modifier;
   /**
    * enabled is fixed at construction, so a change in enabled state reaches PageItem only through
    * a new instance.
    */
   public final boolean enabled;
   /**
    * The click handler is only forwarded to PageItem; this class never calls it.
    */
   public final Function0 onClick;

   public ToggleButtonComposable(PageContentProps.ToggleList.ToggleItem item, Modifier modifier, boolean enabled, Function0 onClick, int changed) {
      this.item = item;
      this.modifier = modifier;
      this.enabled = enabled;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Flags are always RecomposeScopeImplKt.updateChangedFlags(1); neither the constructor's changed value nor changedArg reaches
      // PageItem.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      PageContentKt2.PageItem(item, modifier, enabled, onClick, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
