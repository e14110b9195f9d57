/*
 * Immutable vote record with required ids and timestamps and an optional userId, serialized by
 * VoteEntityJsonAdapter.
 */
package io.getstream.chat.android.offline.repository.domain.message.internal

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
class VoteEntity(
    val id: String,
    val pollId: String,
    val optionId: String,
    val createdAt: Date,
    val updatedAt: Date,
    val userId: String?,
)
