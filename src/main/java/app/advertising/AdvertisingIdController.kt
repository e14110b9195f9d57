/*
 * Contract for reading the advertising ID and switching whether it may be read.
 */
package app.advertising

interface AdvertisingIdController {
    fun getAdvertisingId(): String?

    fun enableAdvertisingId()

    fun disableAdvertisingId()
}
