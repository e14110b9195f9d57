package app.domain.usecase

import app.domain.model.TimeProvider

/**
 * Use case over the app's clock: built by RecoveryInfoFactory's second branch with the
 * [TimeProvider] it is given. No caller reads more than its construction.
 */
class TimeUseCase(
    val timeProvider: TimeProvider,
)
