/*
 * When invoked, dispatches RecoveryPasswordScreenViewed through the mapper's dispatcher, reporting
 * that the screen was viewed.
 */
package recoverypassword

import auth.events.RecoveryPasswordScreenViewed

internal class RecoveryPasswordViewedEffect(private val mapper: RecoveryPasswordViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(RecoveryPasswordScreenViewed)
    }
}
