/*
 * Hands one captured object to a captured one-argument callback each time it is called. The object
 * is cast first to a chat Message when kind is 0, and to the footer-buttons type for any other
 * kind.
 */
package app.chat.compose;

import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps;

import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
   public final int kind;
   public final Function1 callback;
   /**
    * If its type does not match kind, the cast in invoke throws ClassCastException before the
    * callback runs.
    */
   public final Object target;

   /**
    * Arguments arrive as kind, target, callback, which is not the order of the fields.
    */
   public ItemClickAction(int kind, Object target, Function1 callback) {
      super();
      this.kind = kind;
      this.callback = callback;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // kind selects the type of the captured target handed to the callback
      switch (this.kind) {
         case 0: {
            Message message = (Message) this.target;
            this.callback.invoke(message);
            return Unit.INSTANCE;
         }
         default: {
            PageContentProps.ItemProps.PageContentFooterButtons buttons = (PageContentProps.ItemProps.PageContentFooterButtons) this.target;
            this.callback.invoke(buttons);
            return Unit.INSTANCE;
         }
      }
   }
}
