/*
 * Passes its captured Message to the captured one-argument handler each time it runs, then returns
 * Unit.
 */
package app.chat.compose;

import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageInvokeAction implements Function0 {
   public final Function1 onClick;
   public final Message message;

   /**
    * Takes the message first and the handler second, the reverse of the field order.
    */
   public MessageInvokeAction(Message message, Function1 onClick) {
      super();
      this.onClick = onClick;
      this.message = message;
   }

   @Override
   public final Object invoke() {
      this.onClick.invoke(this.message);
      return Unit.INSTANCE;
   }
}
