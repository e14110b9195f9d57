package metrics.counters;

/**
 * Implemented by AtomicDoubleAccumulator and DoubleAdderAccumulator in this package.
 */
public interface DoubleAccumulator {

    /**
     * First reads the value of the DoubleAccumulator, and then resets it to zero.
     *
     * @return double value read from DoubleAccumulator before reset
     */
    double sumAndReset();

    /**
     * @return current value kept in DoubleAccumulator
     */
    double sum();
}
