/*
 * Declares ChartBase as an empty abstract class with no members.
 */
package app.chart

abstract class ChartBase {
}
