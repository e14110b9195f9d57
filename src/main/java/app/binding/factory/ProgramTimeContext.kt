package app.binding.factory

import app.domain.model.TimeProvider

/**
 * Time provider for program progress bindings.
 */
class ProgramTimeContext (
    val timeProvider: TimeProvider,
)
