/*
 * Deferred composable call for the full screen. It captures the composer state, the action,
 * navigation and editing callbacks, an action-callback bundle, several composable slots and
 * three-argument lambdas, and the content lambda, then passes every one of them by position into
 * ComposeRenderer.Screen. The constructor, the fields and the Screen call must keep the same
 * argument order. Many neighbouring values share a type, so a swap would still compile.
 */
package app.chat.members;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.chat.composer.MessageComposerState;

import app.ui.callbacks3.ActionCallbacks;

import app.ui.slots.ComposableSlot;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContent implements Function2 {
   public final MessageComposerState $state;
   public final Function2 $onAction;
   public final Modifier $modifier;
   public final Function0 $onBack;
   public final Function0 $onNext;
   public final Function1 $onSelect;
   public final Function1 $onToggle;
   public final Function0 $onClear;
   public final Function1 $onEdit;
   public final Function1 $onDelete;
   public final Function1 $onChange;
   public final ActionCallbacks $callbacks;
   public final ComposableSlot $header;
   public final ComposableSlot $body;
   /**
    * overlay, sheet and footer are typed as three-argument lambdas, while header, body, snackbar,
    * dialog and banner use ComposableSlot, so the two kinds are not interchangeable.
    */
   public final Function3 $overlay;
   public final Function3 $sheet;
   public final ComposableSlot $snackbar;
   public final ComposableLambda $content;
   public final ComposableSlot $dialog;
   public final ComposableSlot $banner;
   public final Function3 $footer;

   /**
    * The trailing changed argument is accepted but not stored, because the flags used later are
    * fixed.
    */
   public ScreenContent(MessageComposerState state, Function2 onAction, Modifier modifier, Function0 onBack, Function0 onNext, Function1 onSelect, Function1 onToggle, Function0 onClear, Function1 onEdit, Function1 onDelete, Function1 onChange, ActionCallbacks callbacks, ComposableSlot header, ComposableSlot body, Function3 overlay, Function3 sheet, ComposableSlot snackbar, ComposableLambda content, ComposableSlot dialog, ComposableSlot banner, Function3 footer, int changed) {
      this.$state = state;
      this.$onAction = onAction;
      this.$modifier = modifier;
      this.$onBack = onBack;
      this.$onNext = onNext;
      this.$onSelect = onSelect;
      this.$onToggle = onToggle;
      this.$onClear = onClear;
      this.$onEdit = onEdit;
      this.$onDelete = onDelete;
      this.$onChange = onChange;
      this.$callbacks = callbacks;
      this.$header = header;
      this.$body = body;
      this.$overlay = overlay;
      this.$sheet = sheet;
      this.$snackbar = snackbar;
      this.$content = content;
      this.$dialog = dialog;
      this.$banner = banner;
      this.$footer = footer;
   }

   public final void invoke(Composer composer, int changed) {
      // A constant is used here rather than any stored or incoming changed value, so every
      // invocation passes the same flags to Screen.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(393);
      // The 21 captured values are passed, followed by the composer and the flags.
      ComposeRenderer.Screen(this.$state, this.$onAction, this.$modifier, this.$onBack, this.$onNext, this.$onSelect, this.$onToggle, this.$onClear, this.$onEdit, this.$onDelete, this.$onChange, this.$callbacks, this.$header, this.$body, this.$overlay, this.$sheet, this.$snackbar, this.$content, this.$dialog, this.$banner, this.$footer, composer, updatedChanged);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
