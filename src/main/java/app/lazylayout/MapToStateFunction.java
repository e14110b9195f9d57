/*
 * Builds a PortionChangeListener from a given map, over the stored StateRegistry and StateHolder.
 */
package app.lazylayout;

import app.saveable.StateHolder;
import app.saveable.StateHolderImpl;
import app.saveable.StateRegistry;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapToStateFunction implements Function1 {
    public final StateHolder filter;
    public final StateRegistry source;

    public MapToStateFunction(StateRegistry stateRegistry, StateHolderImpl stateHolder) {
        this.source = stateRegistry;
        this.filter = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Map. It is passed on as received, so a null reaches the
        // listener's constructor.
        Map map = (Map) obj;
        return new PortionChangeListener(this.source, map, this.filter);
    }
}
