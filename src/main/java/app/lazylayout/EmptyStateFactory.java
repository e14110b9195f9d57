/*
 * Builds a new PortionChangeListener over the stored StateRegistry and StateHolder, starting from
 * no saved entries.
 */
package app.lazylayout;

import app.saveable.StateHolder;
import app.saveable.StateHolderImpl;
import app.saveable.StateRegistry;

import kotlin.jvm.functions.Function0;

public final class EmptyStateFactory implements Function0 {
    public final StateHolder filter;
    public final StateRegistry source;

    public EmptyStateFactory(StateRegistry stateRegistry, StateHolderImpl stateHolder) {
        this.source = stateRegistry;
        this.filter = stateHolder;
    }

    @Override
    public final Object invoke() {
        // The map is empty, so the listener starts with no entries. Each call builds a new
        // listener.
        java.util.Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        StateRegistry stateRegistry = this.source;
        StateHolder stateHolder = this.filter;
        return new PortionChangeListener(stateRegistry, emptyMap, stateHolder);
    }
}
