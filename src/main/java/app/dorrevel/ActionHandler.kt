/*
 * A single suspending step with no input or result, run by RequestBatteryLevelEffect.
 */
package app.dorrevel

interface ActionHandler {
    suspend fun handle()
}
