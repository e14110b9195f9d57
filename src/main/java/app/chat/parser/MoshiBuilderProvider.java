/*
 * Builds a fresh Moshi JSON instance for chat payloads each time invoke() runs. Date adapters are
 * registered first, then a members factory, then the per-DTO adapters for messages, channels,
 * attachments, reactions, users, members, threads and polls, with a query factory in the middle
 * and poll adapters at the end. Moshi resolves a type by walking its registered entries in the
 * order they were added and using the first one that handles it. So the sequence of add calls
 * decides which adapter wins when two could apply.
 */
package app.chat.parser;

import com.squareup.moshi.Moshi;

import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate;
import io.getstream.chat.android.client.parser2.adapters.AttachmentDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.CreatePollRequestAdapter;
import io.getstream.chat.android.client.parser2.adapters.DateAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamChannelDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamMemberDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamMessageDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamModerationDetailsDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamPollDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamPollOptionDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamReactionDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamThreadDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamThreadInfoDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamUserDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.ExactDateAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamMemberDataDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamMemberDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamMessageDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamOptionDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamReactionDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamUserDtoAdapter;

import java.util.Date;

import kotlin.jvm.functions.Function0;

import app.chat.members2.ChatMembersAdapterFactory;
import app.chat.query3.QueryAdapterFactory;

/**
 * As a Function0 it can be passed to any code that takes a no-argument Kotlin function; the result
 * is typed as Object, so callers cast it to Moshi.
 */
public final class MoshiBuilderProvider implements Function0 {
    public MoshiBuilderProvider(MoshiChatParser moshiChatParser) {
    }

    @Override
    public final Object invoke() {
        // A new builder per call means every invoke() returns a separate Moshi instance; nothing
        // is cached between calls.
        Moshi.Builder builder = new Moshi.Builder();
        // Binding by exact class means only values declared as Date or ExactDate reach these two
        // adapters.
        builder.add(Date.class, new DateAdapter());
        builder.add(ExactDate.class, new ExactDateAdapter());
        // Registered ahead of every DTO adapter, so for any type both this factory and a later
        // entry can handle, this factory is the one used.
        builder.add(new ChatMembersAdapterFactory());
        builder.add(DownstreamMessageDtoAdapter.INSTANCE);
        builder.add(DownstreamModerationDetailsDtoAdapter.INSTANCE);
        builder.add(UpstreamMessageDtoAdapter.INSTANCE);
        builder.add(DownstreamChannelDtoAdapter.INSTANCE);
        builder.add(AttachmentDtoAdapter.INSTANCE);
        builder.add(DownstreamReactionDtoAdapter.INSTANCE);
        builder.add(UpstreamReactionDtoAdapter.INSTANCE);
        builder.add(DownstreamUserDtoAdapter.INSTANCE);
        builder.add(UpstreamUserDtoAdapter.INSTANCE);
        builder.add(DownstreamMemberDtoAdapter.INSTANCE);
        builder.add(UpstreamMemberDtoAdapter.INSTANCE);
        builder.add(UpstreamMemberDataDtoAdapter.INSTANCE);
        // Sits after all member and user adapters, so it is consulted only for types none of those
        // earlier entries claim.
        builder.add(QueryAdapterFactory.instance);
        builder.add(DownstreamThreadDtoAdapter.INSTANCE);
        builder.add(DownstreamThreadInfoDtoAdapter.INSTANCE);
        builder.add(DownstreamPollDtoAdapter.INSTANCE);
        builder.add(DownstreamPollOptionDtoAdapter.INSTANCE);
        builder.add(CreatePollRequestAdapter.INSTANCE);
        builder.add(UpstreamOptionDtoAdapter.INSTANCE);
        // build() fixes the registration list; changing which adapter wins means changing the
        // order above.
        return builder.build();
    }
}
