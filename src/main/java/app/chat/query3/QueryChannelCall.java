/*
 * Deferred single-channel query that picks one of two queryChannel overloads on ChannelApi and
 * maps the response through a reference to the repository's flattenChannel. The user id is fetched
 * from the repository on each invoke.
 */
package app.chat.query3;

import io.getstream.chat.android.client.api2.endpoint.ChannelApi;
import io.getstream.chat.android.client.api2.model.requests.QueryChannelRequest;

import kotlin.jvm.functions.Function0;

import calls.CallMapper;

public final class QueryChannelCall implements Function0 {

    public final String channelType;

    public final ChannelRepository repository;

    public final String channelId;

    public final QueryChannelRequest request;

    public QueryChannelCall(String channelType, ChannelRepository repository, String channelId, QueryChannelRequest request) {
        this.channelType = channelType;
        this.repository = repository;
        this.channelId = channelId;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        ChannelRepository repo = this.repository;

        ChannelApi api = repo.channelApi;
        // channelType must be non-null, since its length() is read below.
        String compareType = this.channelType;


        String channelId = this.channelId;
        QueryChannelRequest request = this.request;

        // An empty type selects the three-argument overload, so "" with id "abc" calls
        // queryChannel("abc", userId, request); any other type, such as "team", goes in as the
        // second argument.
        Object result = CallMapper.map(compareType.length() == 0
                        ? api.queryChannel(channelId, repo.getUserId(), request)
                        : api.queryChannel(channelId, compareType, repo.getUserId(), request),
                new ChannelRepository.FlattenChannelReference(1, repo, ChannelRepository.class, "flattenChannel",
                        "flattenChannel(Lio/getstream/chat/android/client/api2/model/response/ChannelResponse;)Lio/getstream/chat/android/models/Channel;", 0));
        return result;
    }
}
