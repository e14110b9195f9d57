package profilesync

import redux.ReduxAction

/**
 * Common parent for analytics actions. Because it is sealed, its subtypes are limited to this
 * module and package.
 */
sealed interface UserAnalyticsEvent : ReduxAction
