/*
 * Deferred composable call for the media gallery. It captures the item list, current index, item
 * count, connection state, enabled flag, page-change and action callbacks, modifier, elevation,
 * two colour longs, the style and three three-argument slot lambdas. It passes all fifteen of
 * these, in order, to MediaGalleryKt.MediaGallery.
 */
package attachment.options.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.ConnectionState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConnectionStateContent implements Function2 {
   public final List $items;
   /**
    * currentIndex and itemCount are adjacent ints, and backgroundColor and contentColor are
    * adjacent longs. Swapping either pair still compiles, so the constructor and the call must
    * keep the same order.
    */
   public final int $currentIndex;
   public final int $itemCount;
   public final ConnectionState $connectionState;
   public final boolean $enabled;
   public final Function1 $onPageChange;
   public final Function1 $onAction;
   public final Modifier $modifier;
   public final float $elevation;
   public final long $backgroundColor;
   public final long $contentColor;
   public final MediaGalleryStyle $style;
   public final Function3 $background;
   public final Function3 $content;
   public final Function3 $overlay;
   public final int $$changed;

   public ConnectionStateContent(List items, int currentIndex, int itemCount, ConnectionState connectionState, boolean enabled, Function1 onPageChange, Function1 onAction, Modifier modifier, float elevation, long backgroundColor, long contentColor, MediaGalleryStyle style, Function3 background, Function3 content, Function3 overlay, int changed) {
      this.$items = items;
      this.$currentIndex = currentIndex;
      this.$itemCount = itemCount;
      this.$connectionState = connectionState;
      this.$enabled = enabled;
      this.$onPageChange = onPageChange;
      this.$onAction = onAction;
      this.$modifier = modifier;
      this.$elevation = elevation;
      this.$backgroundColor = backgroundColor;
      this.$contentColor = contentColor;
      this.$style = style;
      this.$background = background;
      this.$content = content;
      this.$overlay = overlay;
      this.$$changed = changed;
   }

   public final void invoke(Composer composer, int changed) {
      // The stored flags are used with bit zero set, so 0 becomes 1. The changed value given at
      // invoke time is not used.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      MediaGalleryKt.MediaGallery(this.$items, this.$currentIndex, this.$itemCount, this.$connectionState, this.$enabled, this.$onPageChange, this.$onAction, this.$modifier, this.$elevation, this.$backgroundColor, this.$contentColor, this.$style, this.$background, this.$content, this.$overlay, composer, updatedChanged);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
