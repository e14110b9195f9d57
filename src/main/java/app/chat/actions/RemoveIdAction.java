/*
 * When invoked, removes the captured id from the client's ids collection and returns Unit.
 */
package app.chat.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveIdAction implements Function0 {

    public final GoogleBillingClient this$0;
    public final int id;

    public RemoveIdAction(GoogleBillingClient $receiver, int $id) {
        this.this$0 = $receiver;
        this.id = $id;
    }

    @Override
    public final Object invoke() {
        // Boxing makes remove(Object) the chosen overload, which removes by value. On a List, a
        // bare int would select remove(int) and remove by index.
        this.this$0.ids.remove(Integer.valueOf(this.id));
        return Unit.INSTANCE;
    }
}
