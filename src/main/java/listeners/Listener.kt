/*
 * Callback that receives a Host event; lambdas can implement it.
 */
package listeners

import host.Host

fun interface Listener {
    fun onEvent(event : Host)
}
