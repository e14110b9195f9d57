/*
 * Parameterless singleton action; unlike ClearStepsDataForDay, it carries no date.
 */
package analytics.bracelet

data object ClearStepsData : DataAction()
