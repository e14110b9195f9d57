/*
 * Holds a TimeProvider and declares no behavior of its own.
 */
package app.di.factory9

import app.domain.model.TimeProvider

internal class SubscriptionValidator(
    val timeProvider: TimeProvider
)
