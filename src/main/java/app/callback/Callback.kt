/*
 * Extends BaseCallback with a single no-argument dispatch() method.
 */
package app.callback

interface Callback : BaseCallback {
    fun dispatch()
}
