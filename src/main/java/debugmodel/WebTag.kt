package debugmodel

import com.jalvivo.obvibex.domaindebugpanel.model.pridatro.WebTagGroupType
import com.jalvivo.obvibex.domaindebugpanel.model.pridatro.WebTagType
import java.time.OffsetDateTime

/**
 * A web tag mocked from the debug panel, kept on the device as a MockedPridaTroEntity.
 */
data class WebTag(
    val id: String,
    val tag: String,
    val deeplink: String,
    val title: String,
    val description: String?,
    val previewUrl: String?,
    val createdAt: OffsetDateTime,
    val webTagType: WebTagType,
    val groupType: WebTagGroupType,
)
