/*
 * Deferred channel query: invoke reads the repository's ChannelApi and current user id, calls
 * evreZa with them and the stored request, and returns what CallMapper.map gives for that call and
 * a ResultHandlerAction on the repository.
 */
package app.chat.query3;

import io.getstream.chat.android.client.api2.endpoint.ChannelApi;
import io.getstream.chat.android.client.api2.model.requests.QueryChannelsRequest;

import kotlin.jvm.functions.Function0;

import app.chat.picker.ResultHandlerAction;
import calls.CallMapper;

public final class EvreZaCall implements Function0 {

    public final ChannelRepository repository;

    public final QueryChannelsRequest request;

    public EvreZaCall(ChannelRepository repository, QueryChannelsRequest request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        ChannelRepository repo = this.repository;
        QueryChannelsRequest req = this.request;

        ChannelApi api = repo.channelApi;
        // The user id is read on each invoke, not at construction.
        String userId = repo.getUserId();

        Object result = CallMapper.map(api.evreZa(userId, req), new ResultHandlerAction(2, repo));

        return result;
    }
}
