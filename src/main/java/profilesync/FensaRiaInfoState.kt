/*
 * Outcome of loading business properties, sent as a user analytics event: either the loaded
 * BusinessUserProperties or the Throwable that failed, with toString naming each FensaRiaInfo.
 */
package profilesync

import user.BusinessUserProperties

sealed class FensaRiaInfoState : UserAnalyticsEvent {
    data class Loaded(val businessProperties: BusinessUserProperties) : FensaRiaInfoState() {
        override fun toString(): String {
            return "LoadedFensaRiaInfo(businessProperties=$businessProperties)"
        }
    }

    data class Error(val error: Throwable) : FensaRiaInfoState() {
        override fun toString(): String {
            return "FensaRiaInfoError(error=$error)"
        }
    }
}
