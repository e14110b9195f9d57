package app.bracelets.mapping

/** The day's walked distance under the name the band screen's insights read. */
typealias StepsDistance = StepsDistanceData
