/*
 * Click handler that passes the captured value and item list to the confirm callback, but only
 * while the enabled holder reads true. Otherwise it does nothing and just returns Unit.
 */
package app.chat.members;

import app.values.ValueHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmAction implements Function0 {
   public final Function2 $onConfirm;
   public final String $value;
   public final List $items;
   public final ValueHolder $isEnabled;

   public ConfirmAction(Function2 onConfirm, String value, List items, ValueHolder isEnabled) {
      this.$onConfirm = onConfirm;
      this.$value = value;
      this.$items = items;
      this.$isEnabled = isEnabled;
   }

   @Override
   public final Object invoke() {
      // The holder must hold a Boolean, since a null value throws on unboxing.
      if ((Boolean)this.$isEnabled.getValue()) {
         this.$onConfirm.invoke(this.$value, this.$items);
      }

      return Unit.INSTANCE;
   }
}
