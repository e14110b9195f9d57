/*
 * Maps a TypeIntrinsics query to the store's value for a copy of that query. The copy has its
 * first constructor argument set to null and keeps the screenState, screen, divider and other
 * fields.
 */
package app.state.query;

import kotlin.jvm.functions.Function1;

public final class StateQueryFunction implements Function1 {
    public final ChartComponent store;

    public StateQueryFunction(ChartComponent store) {
        this.store = store;
    }

    @Override
    public final Object invoke(Object arg) {
        TypeIntrinsics query = (TypeIntrinsics) arg;
        TypeIntrinsics screenStateQuery = new TypeIntrinsics(
                null,
                query.screenState,
                query.screen,
                query.divider,
                query.other
        );
        // Each call builds a new query object and unwraps the store's result with getValue.
        return this.store.query(screenStateQuery).getValue();
    }
}
