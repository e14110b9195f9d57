/*
 * A DoubleAccumulator backed by a DoubleAdder. sumAndReset and sum hand off to its sumThenReset
 * and sum.
 */
package metrics.counters;

import java.util.concurrent.atomic.DoubleAdder;

public final class DoubleAdderAccumulator implements DoubleAccumulator {

  public final DoubleAdder adder = new DoubleAdder();

  @Override
  public final double sumAndReset() {
    return adder.sumThenReset();
  }

  @Override
  public final double sum() {
    return adder.sum();
  }

  @Override
  public final String toString() {
    return adder.toString();
  }
}
