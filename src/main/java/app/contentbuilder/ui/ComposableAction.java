/*
 * Composable restart lambda for DocumentItem. It captures the ResourceItemProps, click handler,
 * modifier and changed bits of one call. When invoked with a Composer, it calls
 * DocumentItemKt.DocumentItem again with exactly those values.
 */
package app.contentbuilder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.playback.ResourceItemProps;


import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
   public final ResourceItemProps props;
   /**
    * The click handler is passed to DocumentItem untouched; this class never invokes it.
    */
   public final Function0 onClick;
   public final Modifier modifier;
   public final int changed;

   public ComposableAction(ResourceItemProps props, Function0 onClick, Modifier modifier, int changed) {
      this.props = props;
      this.onClick = onClick;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // RecomposeScopeImplKt.updateChangedFlags receives the stored changed value with bit 0 set; for example 8 becomes 9.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      DocumentItemKt.DocumentItem(props, onClick, modifier, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
