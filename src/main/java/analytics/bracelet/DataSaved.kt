/*
 * Both DataAction and UiEffect; timestamp defaults to zero when omitted.
 */
package analytics.bracelet

import redux.UiEffect

data class DataSaved(val timestamp: Long = 0) : DataAction(), UiEffect
