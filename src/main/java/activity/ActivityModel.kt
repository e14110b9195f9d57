package activity

/** The request model's name for an event's activity part. */
typealias ActivityModel = ActivityEventData
