package metrics.marshal;

import io.opentelemetry.exporter.internal.marshal.MarshalerWithSize;
import io.opentelemetry.exporter.internal.marshal.Serializer;

/**
 * A no-op marshaler which writes nothing to the stream.
 */
public final class EmptyMarshaler extends MarshalerWithSize {

  /**
   * Shared zero-size instance. A nonzero size would report bytes that writeTo never writes.
   */
  public static final EmptyMarshaler EMPTY = new EmptyMarshaler(0);

  public EmptyMarshaler(int size) {
    super(size);
  }

  @Override
  public final void writeTo(Serializer output) { }
}
