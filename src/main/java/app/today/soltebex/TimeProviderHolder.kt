/*
 * Wraps a TimeProvider so it is exposed as a public property.
 */
package app.today.soltebex

import app.domain.model.TimeProvider

class TimeProviderHolder constructor(val timeProvider: TimeProvider)
