/*
 * Replaces the mapper's state with a new ConsentsViewModel built from mapper.params, then sends
 * UnitEvent.INSTANCE to onEvent, and returns Unit.
 */
package poll.ui;

import app.chat.picker.UnitEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectOwnerAction implements Function0 {
    public final AuthScaleViewStateMapper mapper;
    public final Function1 onEvent;

    public SelectOwnerAction(AuthScaleViewStateMapper mapper, Function1 onEvent) {
        this.mapper = mapper;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Runs before onEvent is called, so the new view model is submitted before the event is
        // delivered.
        this.mapper.state.updateState(null, new ConsentsViewModel(59, this.mapper.params));
        this.onEvent.invoke(UnitEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
