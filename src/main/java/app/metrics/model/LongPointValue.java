/*
 * Base point that carries a single long value alongside the base point fields.
 */
package app.metrics.model;

public interface LongPointValue extends PointBase {
    long getValue();
}
