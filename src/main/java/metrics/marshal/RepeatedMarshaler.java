package metrics.marshal;

import java.io.IOException;

import metrics.request.RepeatedFieldTag;
import metrics.serialization.Marshaler;
import metrics.serialization.MarshalerUtil;
import metrics.serialization.ProtoWriter;

/**
 * Marshaler of a repeated message field holding the given element marshalers.
 */
public final class RepeatedMarshaler extends Marshaler {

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
  public final void writeTo(ProtoWriter output) throws IOException {
    output.writeRepeatedMessage(RepeatedFieldTag.TAG, values);
  }
}
