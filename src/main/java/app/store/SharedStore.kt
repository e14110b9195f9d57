/*
 * Holds one composition local key whose default value is a newly built ConsentsViewModel.
 */
package app.store

import app.compose.scope.CompositionLocalKey
import onboarding.eltalio.consent.ConsentsViewModel

internal object SharedStore {
    val store: CompositionLocalKey<ConsentsViewModel> = CompositionLocalKey {
        ConsentsViewModel()
    }
}
