package events

import activity.ActivityEventData

/** The stats events' name for an event's activity part, on which app.di5.MoshiFactory keys its subtypes. */
typealias ActivityEvent = ActivityEventData
