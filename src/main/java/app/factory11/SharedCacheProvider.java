/*
 * Each get call builds a new OffsetToTimePairConverter and returns a new OffsetTimeCalculator
 * wrapping it; nothing is cached between calls.
 */
package app.factory11;

import dagger.internal.Factory;

public final class SharedCacheProvider implements Factory {

    @Override
    public final Object get() {
        OffsetToTimePairConverter converter = new OffsetToTimePairConverter();
        OffsetTimeCalculator calculator = new OffsetTimeCalculator(converter);
        return calculator;
    }
}
