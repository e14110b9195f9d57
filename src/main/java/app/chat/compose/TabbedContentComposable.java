/*
 * Takes a Composer and replays a Modifier, a MessageListState, four Function3 slots, a select
 * handler, a Function2 overlay and a dismiss handler into FoodScoreMiddlewareImpl.tabbed, along
 * with two flag words. invoke reads only the Composer from its arguments.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.state.MessageListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabbedContentComposable implements Function2 {
   public final Modifier modifier;
   public final MessageListState state;
   /**
    * The four Function3 slots go in header, body, footer, empty order. They share a type, so a
    * reordering compiles but shifts which slot the callee uses in each position.
    */
   public final Function3 headerSlot;
   public final Function3 bodySlot;
   public final Function3 footerSlot;
   public final Function3 emptySlot;
   public final Function1 onSelect;
   public final Function2 overlay;
   /**
    * onSelect and onDismiss are both Function1, separated by overlay in the call.
    */
   public final Function1 onDismiss;
   public final int changedFlags;
   /**
    * Example: changedFlags 8 and changedFlags2 1 reach tabbed as updateChangedFlags(9) and 1.
    */
   public final int changedFlags2;

   public TabbedContentComposable(Modifier modifier, MessageListState state, Function3 headerSlot, Function3 bodySlot, Function3 footerSlot, Function3 emptySlot, Function1 onSelect, Function2 overlay, Function1 onDismiss, int changedFlags, int changedFlags2) {
      super();
      this.modifier = modifier;
      this.state = state;
      this.headerSlot = headerSlot;
      this.bodySlot = bodySlot;
      this.footerSlot = footerSlot;
      this.emptySlot = emptySlot;
      this.onSelect = onSelect;
      this.overlay = overlay;
      this.onDismiss = onDismiss;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // Only the first flag word gets bit 0 and goes through RecomposeScopeImplKt.updateChangedFlags. changedFlags2 is passed as
      // stored, last and after the composer, so swapping the two words changes what the callee
      // receives.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      FoodScoreMiddlewareImpl.tabbed(this.modifier, this.state, this.headerSlot, this.bodySlot, this.footerSlot, this.emptySlot, this.onSelect, this.overlay, this.onDismiss, composer, changed, this.changedFlags2);
      return Unit.INSTANCE;
   }
}
