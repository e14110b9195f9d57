package fensaria

import profilesync.BusinessPropertiesState
import profilesync.FensaRiaInfoState

/**
 * Keeps the business (B2B) properties slice of the user state: loaded properties are stored, and a
 * failed load leaves them not available.
 */
object FensaRiaReducer : (BusinessPropertiesState, FensaRiaInfoState) -> BusinessPropertiesState {
    override fun invoke(state: BusinessPropertiesState, action: FensaRiaInfoState): BusinessPropertiesState =
        reduce(state, action)

    fun reduce(state: BusinessPropertiesState, action: FensaRiaInfoState): BusinessPropertiesState =
        when (action) {
            is FensaRiaInfoState.Loaded -> BusinessPropertiesState.Loaded(action.businessProperties)
            is FensaRiaInfoState.Error -> BusinessPropertiesState.NotAvailable
        }
}
