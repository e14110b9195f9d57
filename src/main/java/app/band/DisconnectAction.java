/*
 * A no-argument callback that cancels the captured ProducerScope through AsyncRunner, passing null
 * as the second argument, and returns Unit.
 */
package app.band;

import kotlinx.coroutines.channels.ProducerScope;
import app.coroutines.AsyncRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisconnectAction implements Function0 {
    public final ProducerScope producerScope;

    public DisconnectAction(ProducerScope producerScope) {
        this.producerScope = producerScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AsyncRunner.cancel(this.producerScope, null);
        return Unit.INSTANCE;
    }
}
