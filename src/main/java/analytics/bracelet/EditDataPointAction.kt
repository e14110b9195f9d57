package analytics.bracelet

/**
 * Base of the actions that open a stored data point for editing (a sleep session, or steps). They
 * are nested in ManualDataAction but are not ManualDataActions.
 */
sealed class EditDataPointAction : BandAction
