/*
 * Bundles a title, a list of tags and a group selection type into one immutable value.
 */
package ui.webtag

import com.jalvivo.obvibex.domaindebugpanel.model.pridatro.WebTagGroupType
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag

internal data class SelectWebTagBottomSheetModel(
    val title: String,
    val availableTags: List<AccessMapTag>,
    val selectionType: WebTagGroupType,
)
