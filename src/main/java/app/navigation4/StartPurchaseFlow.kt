/*
 * Purchase action that records which navigation event started the flow.
 */
package app.navigation4

data class StartPurchaseFlow(val flowSource: NavigationEvent) : PurchaseAction
