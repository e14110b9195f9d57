/*
 * Carries a profile section, an imperial flag and a save flag. MeasurementSystemChangedEffects
 * forwards all three unchanged to ProfileHandler.toggleSection.
 */
package app.profile.redux

import redux.ReduxAction
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection

internal data class MeasurementSystemChangedAction(
    val section: ProfileSection,
    val isImperial: Boolean,
    val needSave: Boolean,
) : ReduxAction {
    /**
     * Prints the name without the Action suffix, keeping the three fields in declaration order.
     */
    override fun toString(): String =
        "MeasurementSystemChanged(section=$section, isImperial=$isImperial, needSave=$needSave)"
}
