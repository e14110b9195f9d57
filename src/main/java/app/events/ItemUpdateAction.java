/*
 * Adapts a two-argument callback to a one-argument handler. Given a data-state object, it reads
 * the current state value, maps the payload through the shared PayloadMappers mapper and passes
 * both to the callback.
 */
package app.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemUpdateAction implements Function1 {
    public final Function2 callback;

    public ItemUpdateAction(Function2 callback) {
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AuthScaleViewStateMapper dataState = (AuthScaleViewStateMapper) obj;
        Object value = dataState.state.getValue();
        Object mappedPayload = PayloadMappers.INSTANCE.mapper.invoke(dataState.payload);
        this.callback.invoke(value, mappedPayload);
        return Unit.INSTANCE;
    }
}
