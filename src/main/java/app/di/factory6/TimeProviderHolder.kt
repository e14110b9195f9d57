/*
 * Wraps a single TimeProvider in a class that exposes it unchanged.
 */
package app.di.factory6

import app.domain.model.TimeProvider

class TimeProviderHolder(val timeProvider: TimeProvider)
