/*
 * Wraps a TimeProvider in a holder that exposes it as a read-only property.
 */
package app.time2

import app.domain.model.TimeProvider

class TimeProviderHolder(val timeProvider: TimeProvider)
