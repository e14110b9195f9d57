/*
 * Maps a month index to the date of that month by delegating to MonthLookup. Unboxing a null index
 * throws NullPointerException.
 */
package app.quamevex;

import kotlin.jvm.functions.Function1;

public final class MonthLabelMapper implements Function1<Integer, Object> {
    public final MonthLookup monthLookup;

    public MonthLabelMapper(MonthLookup monthLookup) {
        this.monthLookup = monthLookup;
    }

    @Override
    public final Object invoke(Integer num) {
        num.intValue();
        return this.monthLookup.invoke(num).date;
    }
}
