/*
 * Represents business user properties as one of three states: not yet known, not available, or
 * loaded with a BusinessUserProperties value.
 */
package profilesync

import user.BusinessUserProperties

sealed interface BusinessPropertiesState {
    data class Loaded(val businessProperties: BusinessUserProperties) : BusinessPropertiesState

    data object NotAvailable : BusinessPropertiesState {

        override fun toString(): String {
            return "NotAvailable"
        }
    }

    data object Initial : BusinessPropertiesState {

        override fun toString(): String {
            return "Initial"
        }
    }
}
