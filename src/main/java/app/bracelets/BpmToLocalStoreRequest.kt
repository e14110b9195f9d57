/*
 * Wraps a list of BpmRecord entries as one request parameter.
 */
package app.bracelets

import app.bpm.BpmRecord

data class BpmToLocalStoreRequest(val bpmData: List<BpmRecord>)
