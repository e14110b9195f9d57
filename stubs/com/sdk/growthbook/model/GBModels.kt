// Stand-in for the GrowthBook feature-flag SDK's model types (com.sdk.growthbook.model, not served):
// only the members the app calls.
package com.sdk.growthbook.model

/** A feature as fetched: its default value. */
class GBFeature(val defaultValue: Any?)

/** A feature's evaluated value and whether it counts as on. */
class GBFeatureResult(val value: Any?, val on: Boolean) {
    val off: Boolean get() = !on
}

/** A string attribute value. */
data class GBString(val value: String)

fun String.toGbString(): GBString = GBString(this)

/** An experiment the SDK assigned (the stand-in runs none). */
class GBExperiment(val key: String)

/** The result of an experiment assignment (the stand-in runs none). */
class GBExperimentResult(val inExperiment: Boolean)
