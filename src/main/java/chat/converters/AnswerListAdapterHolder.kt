package chat.converters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.getstream.chat.android.offline.repository.domain.message.internal.AnswerEntity

@OptIn(ExperimentalStdlibApi::class)
internal class AnswerListAdapterHolder {
    /**
     * Assigned once in init from the shared MoshiProvider instance and used for whole answer
     * lists.
     */
    val adapter: JsonAdapter<List<AnswerEntity>>

    init {
        // The element adapter is requested on its own before the list adapter.
        MoshiProvider.moshi.adapter<AnswerEntity>()
        adapter = MoshiProvider.moshi.adapter<List<AnswerEntity>>()
    }
}
