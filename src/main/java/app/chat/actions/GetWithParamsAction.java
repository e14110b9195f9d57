/*
 * Defers api.getWithParams on the captured GoogleBillingClient and returns its result. Each invoke
 * reuses the offset, id and limit fixed at construction.
 */
package app.chat.actions;

import kotlin.jvm.functions.Function0;

public final class GetWithParamsAction implements Function0 {

    public final GoogleBillingClient this$0;
    public final String id;
    public final String limit;

    public final int offset;

    /**
     * The parameters come in the call's order (offset, id, limit), with the client last. Here
     * limit is a String while offset is the int.
     */
    public GetWithParamsAction(int $offset, String $id, String $limit, GoogleBillingClient $receiver) {
        this.this$0 = $receiver;
        this.id = $id;
        this.offset = $offset;
        this.limit = $limit;
    }

    @Override
    public final Object invoke() {
        return this.this$0.api.getWithParams(this.offset, this.id, this.limit);
    }
}
