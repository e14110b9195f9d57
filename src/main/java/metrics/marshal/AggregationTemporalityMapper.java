/*
 * Maps the SDK's CUMULATIVE and DELTA temporalities to the matching proto constants. Any other
 * constant gives UNSPECIFIED.
 */
package metrics.marshal;

import io.opentelemetry.sdk.metrics.data.AggregationTemporality;

import metrics.proto.AggregationTemporalityProto;
import metrics.serialization.ProtoAggregationTemporality;

/**
 * Mapper for converting the library's aggregation temporality shape to the proto shape.
 */
public final class AggregationTemporalityMapper {

  public static ProtoAggregationTemporality toProtoTemporality(AggregationTemporality aggregationTemporality) {
    // A null argument throws NullPointerException, because switching on a null enum does.
    switch (aggregationTemporality) {
      case CUMULATIVE:
        return AggregationTemporalityProto.CUMULATIVE;
      case DELTA:
        return AggregationTemporalityProto.DELTA;
    }
    return AggregationTemporalityProto.UNSPECIFIED;
  }
}
