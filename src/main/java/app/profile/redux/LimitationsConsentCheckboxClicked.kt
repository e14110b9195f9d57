/*
 * Redux action pairing a set of consent types with a single checked flag that covers the whole
 * set.
 */
package app.profile.redux

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import redux.ReduxAction

data class LimitationsConsentCheckboxClicked(
    val consents: Set<ConsentType>,
    val isChecked: Boolean,
) : ReduxAction
