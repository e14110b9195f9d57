/*
 * Defers api.getMessage on the captured GoogleBillingClient. Each invoke passes the message key
 * fixed at construction and returns the call's result unchanged.
 */
package app.chat.actions;

import kotlin.jvm.functions.Function0;

public final class GetMessageAction implements Function0 {

    public final GoogleBillingClient this$0;
    public final String messageKey;

    public GetMessageAction(GoogleBillingClient $receiver, String $messageKey) {
        this.this$0 = $receiver;
        this.messageKey = $messageKey;
    }

    @Override
    public final Object invoke() {
        return this.this$0.api.getMessage(this.messageKey);
    }
}
