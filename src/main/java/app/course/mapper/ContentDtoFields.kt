package app.course.mapper

import app.cache.limit.ExpiryLimit
import com.jalvivo.obvibex.datacontentbuilder.dto.ButtonContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.ImageContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.ListContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.MarkdownTextContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.SpacerContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.TitleContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.UnsupportedContentDto
import com.jalvivo.obvibex.datacontentbuilder.dto.VideoContentDto

/**
 * The id of a page content element, whichever content DTO it is.
 */
internal val ExpiryLimit.id: String
    get() = when (this) {
        is MarkdownTextContentDto -> id
        is ButtonContentDto -> id
        is TitleContentDto -> id
        is ListContentDto -> id
        is ImageContentDto -> id
        is SpacerContentDto -> id
        is VideoContentDto -> id
        is UnsupportedContentDto -> id
        else -> ""
    }

/**
 * The order of a page content element: each content DTO answers its order as its limit.
 */
internal val ExpiryLimit.order: Int
    get() = limit
