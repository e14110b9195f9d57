package app.di.factories8

import app.domain.model.TimeProvider

/**
 * Holds a single TimeProvider in a public read-only property and adds no behaviour.
 */
class TimeProviderHolder(
    val timeProvider: TimeProvider
)
