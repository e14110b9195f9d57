/*
 * Sealed parent of the id data classes, so a when over it can cover every subtype.
 */
package analytics7

sealed class AnalyticsIdsBase
