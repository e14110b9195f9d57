/*
 * Common base for metric payloads: a collection of points of one type.
 */
package app.metrics.model;

import java.util.Collection;

public interface DataPointCollection<T extends PointBase> {
    Collection<T> getPoints();
}
