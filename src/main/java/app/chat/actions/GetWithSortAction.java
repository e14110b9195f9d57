/*
 * Defers api.getWithSort on the captured GoogleBillingClient. Each invoke passes the channel type,
 * the channel id and the QueryChannelRequest2 given at construction, in that order, and returns
 * the call's result. The same request object is passed on every invoke.
 */
package app.chat.actions;

import chat.request.QueryChannelRequest2;

import kotlin.jvm.functions.Function0;

public final class GetWithSortAction implements Function0 {

    public final GoogleBillingClient this$0;
    public final String channelId;
    public final String channelType;

    public final QueryChannelRequest2 request;

    public GetWithSortAction(GoogleBillingClient $receiver, String $channelType, String $channelId, QueryChannelRequest2 $request) {
        this.this$0 = $receiver;
        this.channelType = $channelType;
        this.channelId = $channelId;
        this.request = $request;
    }

    @Override
    public final Object invoke() {
        return this.this$0.api.getWithSort(this.channelType, this.channelId, this.request);
    }
}
