/*
 * Each step source carries its identifier string, with NONE mapped to "none".
 */
package com.jalvivo.obvibex.reduxcore.telneto.workerData

enum class StepsSource(val sourceString: String) {
  OBVIBEX_BAND("obviBexBand"),
  LOCAL_STEP_TRACKER("localStepTracker"),
  NONE("none");
}
