/*
 * Gauge payload: a typed point collection that adds no members.
 */
package app.metrics.model;

public interface GaugeData<T extends PointBase> extends DataPointCollection<T> {
}
