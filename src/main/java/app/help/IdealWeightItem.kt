/*
 * Pairs one ideal-weight answer with the drawable icon and title shown for it.
 */
package app.help

import androidx.annotation.DrawableRes
import com.jalvivo.obvibex.domainuser.models.LastTimeIdealWeight

data class IdealWeightItem(
    val idealWeight: LastTimeIdealWeight,
    @DrawableRes
    val icon: Int,
    val title: String,
)
