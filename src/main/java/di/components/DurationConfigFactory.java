/*
 * Builds a DurationConfig with a one-day time-to-live, using a builder-style check that both
 * required properties are marked as set before it constructs the config.
 */
package di.components;

import java.util.concurrent.TimeUnit;

import di.provider.ValueProvider;

import limits.DurationConfig;

public final class DurationConfigFactory implements ValueProvider {
    @Override
    public final Object get() {
        // TimeUnit.DAYS.toMillis(1) gives 86,400,000 ms.
        long timeToLiveMillis = TimeUnit.DAYS.toMillis(1L);
        // bit 1 marks "limit" as set, bit 2 marks "timeToLiveMillis" as set
        byte setFlags = (byte) ((byte) 1 | 2);
        // setFlags is 1 | 2 = 3, so both bits are set and this branch returns; the code below
        // would otherwise name each unset property in the exception message.
        if (setFlags == 3) {
            return new DurationConfig(timeToLiveMillis);
        }
        StringBuilder builder = new StringBuilder();
        if ((setFlags & 1) == 0) {
            builder.append(" limit");
        }
        if ((setFlags & 2) == 0) {
            builder.append(" timeToLiveMillis");
        }
        throw new IllegalStateException("Missing required properties:" + builder);
    }
}
