/*
 * Function0 that returns System.currentTimeMillis(), boxed as a Long, each time it is invoked.
 */
package app.util.time;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeSupplier implements Function0<Long> {
  @Override
  public Long invoke() {
    return System.currentTimeMillis();
  }
}
