/*
 * Marker interface that groups these actions under ReduxAction without adding members.
 */
package analytics.bracelet

import redux.ReduxAction

interface BandAction : ReduxAction
