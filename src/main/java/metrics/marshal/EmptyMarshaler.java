package metrics.marshal;

import metrics.serialization.Marshaler;
import metrics.serialization.ProtoWriter;

/**
 * A no-op marshaler which writes nothing to the stream.
 */
public final class EmptyMarshaler extends Marshaler {

  /**
   * Shared zero-size instance. A nonzero size would report bytes that writeTo never writes.
   */
  public static final EmptyMarshaler EMPTY = new EmptyMarshaler(0);

  public EmptyMarshaler(int size) {
    super(size);
  }

  @Override
  public final void writeTo(ProtoWriter output) { }
}
