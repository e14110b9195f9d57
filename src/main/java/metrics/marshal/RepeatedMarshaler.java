package metrics.marshal;

import java.io.IOException;

import metrics.request.RepeatedFieldTag;
import io.opentelemetry.exporter.internal.marshal.MarshalerWithSize;
import io.opentelemetry.exporter.internal.marshal.MarshalerUtil;
import io.opentelemetry.exporter.internal.marshal.Serializer;

/**
 * Marshaler of a repeated message field holding the given element marshalers.
 */
public final class RepeatedMarshaler extends MarshalerWithSize {

  public final ElementMarshaler[] values;

  /**
   * @param values values to serialize
   */
  public RepeatedMarshaler(ElementMarshaler[] values) {
    // The size is computed once, here, from the array as given. The array is stored without
    // copying, so later changes to its elements are not reflected in the size.
    super(
        MarshalerUtil.computeRepeatedSize(RepeatedFieldTag.TAG, values));
    this.values = values;
  }

  @Override
  public final void writeTo(Serializer output) throws IOException {
    output.writeRepeatedMessage(RepeatedFieldTag.TAG, values);
  }
}
