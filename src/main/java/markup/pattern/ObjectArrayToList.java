/*
 * Each invoke turns the stored Object array into a Kotlin List holding the same elements in the
 * same order.
 */
package markup.pattern;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class ObjectArrayToList implements Function0 {

    public final Object[] items;

    public ObjectArrayToList(Object[] objArr) {
        this.items = objArr;
    }

    @Override
    public final Object invoke() {
        return ArraysKt.toList(this.items);
    }
}
