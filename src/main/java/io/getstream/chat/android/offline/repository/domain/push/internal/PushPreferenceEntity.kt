/*
 * Data holder with two nullable fields, level and disabledUntil, serialized by
 * PushPreferenceEntityJsonAdapter.
 */
package io.getstream.chat.android.offline.repository.domain.push.internal

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class PushPreferenceEntity(
    val level: String?,
    val disabledUntil: Date?,
)
