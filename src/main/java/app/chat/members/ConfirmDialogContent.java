/*
 * Deferred composable call for the confirmation dialog. It captures the composer state, the
 * confirm and dismiss callbacks, the item set and the flags, then calls
 * ComposeRenderer.ConfirmDialog with them each time it is invoked with a composer.
 */
package app.chat.members;

import androidx.compose.runtime.Composer;

import app.chat.composer.MessageComposerState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogContent implements Function2 {
   /**
    * Despite its name, this field holds the composer state, which is passed as the dialog's first
    * argument.
    */
   public final MessageComposerState $onEdit;
   public final Function0 $onConfirm;
   public final Function0 $onDismiss;
   public final Set $items;
   public final int $$changed;

   public ConfirmDialogContent(MessageComposerState onEdit, Function0 onConfirm, Function0 onDismiss, Set items, int changed) {
      this.$onEdit = onEdit;
      this.$onConfirm = onConfirm;
      this.$onDismiss = onDismiss;
      this.$items = items;
      this.$$changed = changed;
   }

   public final void invoke(Composer composer, int changed) {
      // The incoming changed value is ignored, and the lowest bit of the stored one is set, so 0
      // becomes 1.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      ComposeRenderer.ConfirmDialog(this.$onEdit, this.$onConfirm, this.$onDismiss, this.$items, composer, updatedChanged);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
