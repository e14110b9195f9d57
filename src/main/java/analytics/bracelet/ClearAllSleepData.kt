/*
 * Internal DataAction singleton with no fields, usable only within this module.
 */
package analytics.bracelet

internal data object ClearAllSleepData : DataAction() {
    override fun toString(): String {
        return "ClearAllSleepData"
    }
}
