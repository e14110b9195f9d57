/*
 * Metric record that holds a name, description, unit, resource, scope and a data payload whose
 * concrete kind is tagged by getType(). Callers read the payload through the typed as-accessors,
 * each of which checks getType() before casting, so a mismatched request yields a shared empty
 * object instead of a ClassCastException.
 */
package app.metrics.model;

import app.metrics.data.ExponentialDefaults;
import app.metrics.data.GaugeDefaults;
import app.metrics.data.HistogramDefaults;
import app.metrics.data.MetricDefaults;
import app.metrics.data.SumDefaults;
import app.telemetry.resource.Resource2;
import io.opentelemetry.sdk.common.InstrumentationScopeInfo;

import io.opentelemetry.sdk.metrics.data.MetricDataType;

// Each typed accessor returns the data when the metric has that type, otherwise an empty default.
public interface MetricData2 {
    default GaugeData<DoubleGaugePoint> asDoubleGauge() {
        if (getType() == MetricDataType.DOUBLE_GAUGE) {
            // Raw cast: the type tag is all that is checked, so a payload that does not match its
            // tag still fails here.
            return (GaugeData) this.getData();
        }
        // Both gauge accessors fall back to this same GaugeDefaults.EMPTY object.
        return GaugeDefaults.EMPTY;
    }

    default ExponentialHistogramData asExponentialHistogram() {
        if (getType() == MetricDataType.EXPONENTIAL_HISTOGRAM) {
            return (ExponentialHistogramData) this.getData();
        }
        return ExponentialDefaults.EMPTY;
    }

    default GaugeData<LongPointValue> asLongGauge() {
        if (getType() == MetricDataType.LONG_GAUGE) {
            return (GaugeData) this.getData();
        }
        return GaugeDefaults.EMPTY;
    }

    default SumData<LongPointValue> asLongSum() {
        if (getType() == MetricDataType.LONG_SUM) {
            return (SumData) this.getData();
        }
        // Both sum accessors share SumDefaults.EMPTY, so the long and double cases return the same
        // object.
        return SumDefaults.EMPTY;
    }

    default SumData<DoubleGaugePoint> asDoubleSum() {
        if (getType() == MetricDataType.DOUBLE_SUM) {
            return (SumData) this.getData();
        }
        return SumDefaults.EMPTY;
    }

    default HistogramData asHistogram() {
        if (getType() == MetricDataType.HISTOGRAM) {
            return (HistogramData) this.getData();
        }
        return HistogramDefaults.EMPTY;
    }

    default SummaryData asSummary() {
        if (getType() == MetricDataType.SUMMARY) {
            return (SummaryData) this.getData();
        }
        // Summaries fall back to the general MetricDefaults.EMPTY rather than a summary-specific
        // default.
        return MetricDefaults.EMPTY;
    }

    DataPointCollection<?> getData();

    String getDescription();

    MetricDataType getType();

    InstrumentationScopeInfo getInstrumentationScopeInfo();

    String getName();

    String getUnit();

    Resource2 getResource();

    default boolean isEmpty() {
        // Depends on getData() and its getPoints() both being non-null; a metric with no points
        // reports true.
        return getData().getPoints().isEmpty();
    }
}
