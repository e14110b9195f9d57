/*
 * Abstracts the OneSignal SDK behind calls to switch it on or off, update user data and control
 * opt-in.
 */
package onesignal

interface OneSignalManager {
    val optedIn: Boolean

    fun disable()

    fun enable2()

    fun addTags(tags: Map<String, String>)

    fun addTrigger(key: String, value: String)

    fun getExternalId(): String?

    fun setTimeout(timeoutSec: Long)

    fun sync()

    fun logout()

    fun optIn()

    fun optOut()
}
