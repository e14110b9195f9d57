package moretab

import com.jalvivo.obvibex.moretab.screens.MoreTabSection
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem
import text.TextSpecs.ResourceTitle

/**
 * bannerText and section are nullable, so an item may have neither.
 */
internal data class MoreTabItemProps(
    val iconId: Int,
    val title: ResourceTitle,
    val testTag: String,
    val item: MoreTabItem,
    val bannerText: Int?,
    val section: MoreTabSection?
)
