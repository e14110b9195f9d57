/*
 * Deferred composable call that redraws the attachment options sheet. The captured attachment, its
 * option list, the selection and dismiss callbacks, the modifier and the flags are passed
 * unchanged to AttachmentOptionsKt.AttachmentOptionsSheet each time a composer invokes it. It
 * keeps no other state and returns Unit.
 */
package attachment.options.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Attachment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AttachmentContent implements Function2 {
   public final Attachment $attachment;
   public final List $options;
   public final Function2 $onOptionSelected;
   public final Function0 $onDismiss;
   public final Modifier $modifier;
   public final int $$changed;

   public AttachmentContent(Attachment attachment, List options, Function2 onOptionSelected, Function0 onDismiss, Modifier modifier, int changed) {
      this.$attachment = attachment;
      this.$options = options;
      this.$onOptionSelected = onOptionSelected;
      this.$onDismiss = onDismiss;
      this.$modifier = modifier;
      this.$$changed = changed;
   }

   public final void invoke(Composer composer, int changed) {
      // The changed parameter is ignored. The stored flags gain their lowest bit, so 2 becomes 3,
      // before updateChangedFlags.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      AttachmentOptionsKt.AttachmentOptionsSheet(this.$attachment, this.$options, this.$onOptionSelected, this.$onDismiss, this.$modifier, composer, updatedChanged);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Unboxing throws if the second argument is null or not an Integer.
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
