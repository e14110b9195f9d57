package stats

import activity.ActivityEventData

/** A statistics item sent as the activity part of a stats event (the daily steps statistics are one). */
interface StatsItem : ActivityEventData
