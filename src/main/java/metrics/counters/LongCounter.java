package metrics.counters;

/**
 * Implemented by AtomicLongCounter and LongAdderCounter. sumAndReset both reads and clears, while
 * sum leaves the value unchanged.
 */
public interface LongCounter {

    /**
     * First reads the value of LongCounter, and then resets it to zero.
     *
     * @return long value read from LongCounter before reset
     */
    long sumAndReset();

    /**
     * Adds the given value to the current sum of the counter.
     *
     * @param value amount to be added
     */
     void add(long value);

    /**
     * Reset the counter.
     */
    void reset();

    /**
     * Returns the current sum (value) of the counter.
     *
     * @return current value kept in counter
     */
    long sum();
}
