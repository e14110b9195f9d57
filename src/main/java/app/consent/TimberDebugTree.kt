/*
 * Debug Timber tree whose tags read "Timber: <default tag>:<line>", e.g. "Timber:
 * MainActivity:42".
 */
package app.consent

import timber.log.Timber

class TimberDebugTree : Timber.DebugTree() {

    override fun createStackElementTag(element: StackTraceElement): String {
        return "Timber: " + super.createStackElementTag(element) + ":${element.lineNumber}"
    }
}
