/*
 * Holds one NetworkBehaviorSource and exposes it through the read-only networkBehavior property.
 */
package app.debugpanel

import app.network.behavior.NetworkBehaviorSource

public class NetworkBehaviorHolder(public val networkBehavior: NetworkBehaviorSource)
