/*
 * Pairs a typical-day choice with the drawable and string resource ids used to show it.
 */
package onboarding.typicalday

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalvivo.obvibex.domainuser.models.TypicalDay

internal data class TypicalDayItem(val day: TypicalDay, @DrawableRes val image: Int, @StringRes val title: Int)
