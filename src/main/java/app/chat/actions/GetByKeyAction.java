/*
 * Captures a limit, a channel type and a channel id together with a GoogleBillingClient. Each
 * invoke passes them in that order to that client's api.getByKey and returns the call's result
 * unchanged.
 */
package app.chat.actions;

import kotlin.jvm.functions.Function0;

public final class GetByKeyAction implements Function0 {

    public final GoogleBillingClient this$0;
    public final String channelId;
    public final String channelType;

    public final int limit;

    public GetByKeyAction(int $limit, String $channelType, String $channelId, GoogleBillingClient $receiver) {
        this.this$0 = $receiver;
        this.channelType = $channelType;
        this.channelId = $channelId;
        this.limit = $limit;
    }

    @Override
    public final Object invoke() {
        return this.this$0.api.getByKey(this.limit, this.channelType, this.channelId);
    }
}
