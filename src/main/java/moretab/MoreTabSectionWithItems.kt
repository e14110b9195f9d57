/*
 * Groups the More tab items that appear under one section title, given as a string resource id.
 */
package moretab

import androidx.annotation.StringRes
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem
import java.util.ArrayList

internal data class MoreTabSectionWithItems(
    @StringRes val sectionTitleResId: Int,
    val items: ArrayList<MoreTabItem>,
)
