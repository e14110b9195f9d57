/*
 * Models a sleep tip as either absent, printing as "None", or a pair of string resource ids with
 * the tip's type.
 */
package app.bracelets.sleeprecap

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaTip

sealed interface SleepTip {
    data object NoTip : SleepTip {
        override fun toString(): String {
            return "None"
        }
    }

    data class Tip(
        val titleResId: Int,
        val textResId: Int,
        val tipType: GardeLiaTip
    ) : SleepTip
}
