/*
 * Converts web tags to and from their all-string stored form, in both directions.
 */
package app.debug.pridatro

import com.jalvivo.obvibex.domaindebugpanel.model.pridatro.WebTagGroupType
import com.jalvivo.obvibex.domaindebugpanel.model.pridatro.WebTagType
import debugmodel.WebTag
import java.time.OffsetDateTime

fun WebTag.toEntity(): MockedPridaTroEntity =
    MockedPridaTroEntity(
        id = this.id,
        tag = this.tag,
        deeplink = this.deeplink,
        createdAt = this.createdAt.toString(),
        groupType = this.groupType.title,
        webTagType = this.webTagType.title,
        title = this.title,
        description = this.description,
        previewUrl = this.previewUrl
    )

/**
 * Rebuilds a WebTag. It throws rather than returning null when any stored text no longer parses or
 * no longer matches an entry.
 */
fun MockedPridaTroEntity.toDomain(): WebTag {
    // Needs ISO-8601 text with an offset, which toEntity writes; any other text throws
    // DateTimeParseException.
    val createdAt = OffsetDateTime.parse(this.createdAt)
    // first throws NoSuchElementException if no title matches; when several titles match ignoring
    // case, the earliest declared entry wins.
    val webTagType = WebTagType.entries.first { it.title.equals(this.webTagType, true) }
    val groupType = WebTagGroupType.entries.first { it.title.equals(this.groupType, true) }
    return WebTag(
        id = id,
        tag = tag,
        deeplink = deeplink,
        title = title,
        description = description,
        previewUrl = previewUrl,
        createdAt = createdAt,
        webTagType = webTagType,
        groupType = groupType
    )
}
