/*
 * Serializes a metric as a protobuf-style message. It looks up a FieldMarshaler for the metric's
 * type in an EnumMap keyed by MetricDataType. It then writes the name, description and unit
 * strings and hands the metric to that marshaler, which writes one nested message for the gauge,
 * sum, summary or histogram payload. write and serializedSize take the same steps in the same
 * order, so the size computed in advance matches the bytes written. A type with no entry in the
 * map gives no output and a size of 0.
 */
package metrics.marshal;

import io.opentelemetry.sdk.metrics.data.MetricDataType;

import java.io.IOException;
import java.util.EnumMap;

import app.metrics.model.MetricData2;
import metrics.proto.MetricField;
import metrics.serialization.FieldMarshaler;
import metrics.serialization.MarshalContext;
import metrics.serialization.ProtoSizer;
import io.opentelemetry.exporter.internal.marshal.Serializer;

/**
 * Marshaler of metric data, dispatching on the metric type.
 */
public final class MetricDataMarshaler implements FieldMarshaler  {

  /**
   * Has no fields of its own; all data for a call arrives through the arguments.
   */
  public static final MetricDataMarshaler INSTANCE = new MetricDataMarshaler();
  /**
   * Filled by the static block below. write and serializedSize skip any metric type missing from
   * it.
   */
  public static final EnumMap<MetricDataType, FieldMarshaler> marshalers = new EnumMap<>(MetricDataType.class);

  static {
    // Long and double gauges share the GAUGE field and GaugeMarshaler. They differ only in which
    // view of the metric is passed.
    marshalers.put(MetricDataType.LONG_GAUGE, new FieldMarshaler() {
      @Override
      public final void write(Serializer output, Object message, MarshalContext ctx) throws IOException {
        MetricData2 metricData = (MetricData2) message;
        output.writeMessage(MetricField.GAUGE, metricData.asLongGauge(), GaugeMarshaler.INSTANCE, ctx);
      }

      @Override
      public final int serializedSize(Object message, MarshalContext ctx) {
        MetricData2 metricData = (MetricData2) message;
        return ProtoSizer.sizeMessage(MetricField.GAUGE, metricData.asLongGauge(), GaugeMarshaler.INSTANCE, ctx);
      }
    });
    marshalers.put(MetricDataType.DOUBLE_GAUGE, new FieldMarshaler() {
      @Override
      public final void write(Serializer output, Object message, MarshalContext ctx) throws IOException {
        MetricData2 metricData = (MetricData2) message;
        output.writeMessage(MetricField.GAUGE, metricData.asDoubleGauge(), GaugeMarshaler.INSTANCE, ctx);
      }

      @Override
      public final int serializedSize(Object message, MarshalContext ctx) {
        MetricData2 metricData = (MetricData2) message;
        return ProtoSizer.sizeMessage(MetricField.GAUGE, metricData.asDoubleGauge(), GaugeMarshaler.INSTANCE, ctx);
      }
    });
    // Sums go to the SUM field with SumMarshaler. The long variant passes asLongSum and the double
    // variant passes asSum.
    marshalers.put(MetricDataType.LONG_SUM, new FieldMarshaler() {
      @Override
      public final void write(Serializer output, Object message, MarshalContext ctx) throws IOException {
        MetricData2 metricData = (MetricData2) message;
        output.writeMessage(MetricField.SUM, metricData.asLongSum(), SumMarshaler.INSTANCE, ctx);
      }

      @Override
      public final int serializedSize(Object message, MarshalContext ctx) {
        MetricData2 metricData = (MetricData2) message;
        return ProtoSizer.sizeMessage(MetricField.SUM, metricData.asLongSum(), SumMarshaler.INSTANCE, ctx);
      }
    });
    marshalers.put(MetricDataType.DOUBLE_SUM, new FieldMarshaler() {
      @Override
      public final void write(Serializer output, Object message, MarshalContext ctx) throws IOException {
        MetricData2 metricData = (MetricData2) message;
        output.writeMessage(MetricField.SUM, metricData.asSum(), SumMarshaler.INSTANCE, ctx);
      }

      @Override
      public final int serializedSize(Object message, MarshalContext ctx) {
        MetricData2 metricData = (MetricData2) message;
        return ProtoSizer.sizeMessage(MetricField.SUM, metricData.asSum(), SumMarshaler.INSTANCE, ctx);
      }
    });
    // Each entry's write and serializedSize use the same field, view and marshaler, which keeps
    // the computed size equal to the bytes written.
    marshalers.put(MetricDataType.SUMMARY, new FieldMarshaler() {
      @Override
      public final void write(Serializer output, Object message, MarshalContext ctx) throws IOException {
        MetricData2 metricData = (MetricData2) message;
        output.writeMessage(MetricField.SUMMARY, metricData.asSummary(), SummaryMarshaler.INSTANCE, ctx);
      }

      @Override
      public final int serializedSize(Object message, MarshalContext ctx) {
        MetricData2 metricData = (MetricData2) message;
        return ProtoSizer.sizeMessage(MetricField.SUMMARY, metricData.asSummary(), SummaryMarshaler.INSTANCE, ctx);
      }
    });
    marshalers.put(MetricDataType.HISTOGRAM, new FieldMarshaler() {
      @Override
      public final void write(Serializer output, Object message, MarshalContext ctx) throws IOException {
        MetricData2 metricData = (MetricData2) message;
        output.writeMessage(MetricField.HISTOGRAM, metricData.asHistogram(), HistogramMarshaler.INSTANCE, ctx);
      }

      @Override
      public final int serializedSize(Object message, MarshalContext ctx) {
        MetricData2 metricData = (MetricData2) message;
        return ProtoSizer.sizeMessage(MetricField.HISTOGRAM, metricData.asHistogram(), HistogramMarshaler.INSTANCE, ctx);
      }
    });
    marshalers.put(MetricDataType.EXPONENTIAL_HISTOGRAM, new FieldMarshaler() {
      @Override
      public final void write(Serializer output, Object message, MarshalContext ctx) throws IOException {
        MetricData2 metricData = (MetricData2) message;
        output.writeMessage(MetricField.EXPONENTIAL_HISTOGRAM, metricData.asExponentialHistogram(), ExponentialHistogramMarshaler.INSTANCE, ctx);
      }

      @Override
      public final int serializedSize(Object message, MarshalContext ctx) {
        MetricData2 metricData = (MetricData2) message;
        return ProtoSizer.sizeMessage(MetricField.EXPONENTIAL_HISTOGRAM, metricData.asExponentialHistogram(), ExponentialHistogramMarshaler.INSTANCE, ctx);
      }
    });
  }

  @Override
  public final void write(Serializer output, Object message, MarshalContext ctx) throws IOException {
    MetricData2 metricData = (MetricData2) message;
    // The lookup happens before anything is written, so an unsupported type leaves the output
    // untouched instead of writing a header with no payload.
    FieldMarshaler marshaler = marshalers.get(metricData.getType());
    if (marshaler == null) {
      return;
    }

    // The three strings go before the payload. serializedSize adds the same three sizes, so any
    // change to their order or set here needs the same change there.
    output.writeString(MetricField.NAME, metricData.getName(), ctx);
    output.writeString(MetricField.DESCRIPTION, metricData.getDescription(), ctx);
    output.writeString(MetricField.UNIT, metricData.getUnit(), ctx);
    marshaler.write(output, metricData, ctx);
  }

  @Override
  public final int serializedSize(Object message, MarshalContext ctx) {
    MetricData2 metricData = (MetricData2) message;
    // Must mirror write. Because write skips a type with no entry, this returns 0 for it,
    // otherwise an enclosing message would declare bytes that never appear.
    FieldMarshaler marshaler = marshalers.get(metricData.getType());
    if (marshaler == null) {
      return 0;
    }

    int serialized = 0;
    // Example: if the name, description and unit take 6, 2 and 3 bytes with their tags, and the
    // gauge message takes 20, the result is 31.
    serialized += ProtoSizer.sizeString(MetricField.NAME, metricData.getName(), ctx);
    serialized += ProtoSizer.sizeString(MetricField.DESCRIPTION, metricData.getDescription(), ctx);
    serialized += ProtoSizer.sizeString(MetricField.UNIT, metricData.getUnit(), ctx);
    serialized += marshaler.serializedSize(metricData, ctx);
    return serialized;
  }
}
