package app.config

import app.briteno.BriteNoConfig
import qg2.m2_2

/**
 * Each command returns nullable Unit, so a call may yield null instead of Unit.
 */
interface ConfigActions {
    fun enable(): Unit?
    fun disable(): Unit?

    fun updateConfig(config: BriteNoConfig): Unit?

    fun observeState(): m2_2

    fun refresh(): Unit?
    fun reset(): Unit?
}
