package activity

/**
 * The activity part of an event sent to the stats server (a custom activity's data is one).
 */
interface ActivityEventData
