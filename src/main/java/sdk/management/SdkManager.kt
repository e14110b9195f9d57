package sdk.management

/**
 * An outside SDK that the app switches on and off as the user's consent allows. Each manager
 * drops its calls while disabled.
 */
interface SdkManager {
    fun enable()
    fun disable()
}
