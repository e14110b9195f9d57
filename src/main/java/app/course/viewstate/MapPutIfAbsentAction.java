/*
 * One-argument callback that stores the given Integer under the fixed key in the IndexMap only
 * when that key is absent, so the first value seen wins and later calls leave it unchanged.
 */
package app.course.viewstate;

import app.collections.IndexMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapPutIfAbsentAction implements Function1 {
    public final int key;
    public final IndexMap map;

    public MapPutIfAbsentAction(IndexMap indexMap, int i) {
        this.map = indexMap;
        this.key = i;
    }

    @Override
    public Object invoke(Object obj) {
        Integer value = (Integer) obj;
        // Unboxing throws NullPointerException for a null argument before the map is touched.
        value.intValue();
        if (!this.map.containsKey(Integer.valueOf(this.key))) {
            this.map.put(this.key, value);
        }
        return Unit.INSTANCE;
    }
}
