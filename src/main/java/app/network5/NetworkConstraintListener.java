/*
 * Receives a BandUpdateState, cancels the held job, and then hands the update to dispatcher.j.
 */
package app.network5;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ProducerScope;

public final class NetworkConstraintListener
implements Function1 {
    public final Job controller;
    public final ProducerScope dispatcher;

    public NetworkConstraintListener(Job job, ProducerScope dispatcher) {
        this.controller = job;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object value) {
        BandUpdateState update = (BandUpdateState)value;
        // Cancellation comes first, so the job is stopped before the update is handed on.
        this.controller.cancel(null);
        this.dispatcher.j(update);
        return Unit.INSTANCE;
    }
}
