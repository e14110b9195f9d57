/*
 * Holds Moshi adapters for VoteEntity; it has no @TypeConverter methods, so conversion goes
 * through the public list adapter.
 */
package chat.converters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.getstream.chat.android.offline.repository.domain.message.internal.VoteEntity

class VoteListConverter {

    private val voteAdapter: JsonAdapter<VoteEntity> = moshi.adapter()
    val adapter: JsonAdapter<List<VoteEntity>> = moshi.adapter()

}
