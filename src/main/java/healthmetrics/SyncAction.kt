/*
 * Sync is a stateless CustomActivityAction singleton; the custom activity reducer has no branch
 * for it, so it leaves that state unchanged.
 */
package healthmetrics

data object Sync : CustomActivityAction
