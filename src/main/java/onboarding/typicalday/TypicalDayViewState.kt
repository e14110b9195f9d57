/*
 * Models the typical-day screen as either Empty, used while onboarding is idle, or Loaded with
 * view, next and back callbacks, the option items, the current selection and a subtitle.
 */
package onboarding.typicalday

import actions.ActionFlow
import com.jalvivo.obvibex.domainuser.models.TypicalDay

internal sealed class TypicalDayViewState {

    data object Empty : TypicalDayViewState()

    data class Loaded(
        val viewed: ActionFlow<suspend () -> Unit>,
        val nextClicked: ActionFlow<suspend (TypicalDay?) -> Unit>,
        val backClicked: ActionFlow<suspend (TypicalDay?) -> Unit>,
        val items: List<TypicalDayItem>,
        val selected: TypicalDay?,
        val subtitle: String,
    ) : TypicalDayViewState()
}
