package app.bracelet.ui

/** Last night's sleep under the name the band screen's insights read. */
typealias SleepInfo2 = SleepInfo
