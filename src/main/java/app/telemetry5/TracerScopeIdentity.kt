/*
 * Returns the given tracer as is, so applying it changes nothing.
 */
package app.telemetry5

import kotlin.jvm.functions.Function1

import io.opentelemetry.api.trace.Tracer

internal object TracerScopeIdentity : Function1<Tracer, Tracer> {
    override fun invoke(tracer: Tracer): Tracer = tracer
}
