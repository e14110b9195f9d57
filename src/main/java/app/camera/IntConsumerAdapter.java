/*
 * Adapts a callback that takes an Integer so it can receive IntSizeValue, forwarding only the low
 * 32 bits of the packed long.
 */
package app.camera;

import app.ui.units.IntSizeValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntConsumerAdapter implements Function1 {

  public final Function1 consumer;

  public IntConsumerAdapter(Function1 consumer) {
    this.consumer = consumer;
  }

  @Override
  public final Object invoke(Object arg) {
    IntSizeValue intSizeValue = (IntSizeValue) arg;
    // The lower 32 bits of the packed value
    Integer num = (int) (4294967295L & intSizeValue.packedValue);
    // For example, packed 0x0000000A00000014 forwards 20.
    this.consumer.invoke(num);
    return Unit.INSTANCE;
  }
}
