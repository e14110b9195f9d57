/*
 * Summary payload: a collection of SummaryPoint that adds no members.
 */
package app.metrics.model;

public interface SummaryData extends DataPointCollection<SummaryPoint> {
}
