/*
 * Each get() builds a new SelectableBleDeviceMapper and returns it inside a new
 * SelectableBleDeviceMapperHolder, using no injected dependencies.
 */
package app.bracelets.mapping;

import dagger.internal.Factory;

public final class FoodScoreViewStateMapperProvider implements Factory {
    @Override
    public final Object get() {
        SelectableBleDeviceMapper mapper = new SelectableBleDeviceMapper();
        return new SelectableBleDeviceMapperHolder(mapper);
    }
}
