package profilesync

import redux.ReduxAction

/**
 * Common parent for the user slice's actions; its subtypes stand in several packages (agreement,
 * user auth, new photo), so it is not sealed.
 */
interface UserAnalyticsEvent : ReduxAction
