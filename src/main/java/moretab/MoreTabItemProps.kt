package moretab

import com.jalvivo.obvibex.moretab.screens.MoreTabSection
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem
import text.TextSpecs.ResourceTitle

/**
 * subtitle (a banner text) and section are nullable, so an item may have neither.
 */
internal data class MoreTabItemProps(
    val imageSrc: Int,
    val title: ResourceTitle,
    val testTag: String,
    val type: MoreTabItem,
    val section: MoreTabSection?,
    val subtitle: Int?,
)
