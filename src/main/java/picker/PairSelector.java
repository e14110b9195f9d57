/*
 * Maps index 0 to the first string and every other index, including negative values and values
 * above 1, to the second.
 */
package picker;

import kotlin.jvm.functions.Function1;

public final class PairSelector implements Function1 {
    public final String first;
    public final String second;

    public PairSelector(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object invoke(Object index) {

        return ((Integer) index).intValue() == 0 ? this.first : this.second;
    }
}
