package app.chat.actions;

import chat.request.EvreZaRequest2;

import kotlin.jvm.functions.Function0;

/**
 * Defers api.evreZa. The same request object captured at construction is passed on every
 * invoke.
 */
public final class FetchRequestAction implements Function0 {

    public final GoogleBillingClient this$0;
    public final EvreZaRequest2 request;

    public FetchRequestAction(GoogleBillingClient $receiver, EvreZaRequest2 $request) {
        this.this$0 = $receiver;
        this.request = $request;
    }

    @Override
    public final Object invoke() {
        return this.this$0.api.evreZa(this.request);
    }
}
