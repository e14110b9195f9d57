/*
 * Config is either Disabled or Enabled carrying a BriteNoConfig; of simply constructs Enabled.
 */
package app.config

import app.briteno.BriteNoConfig

sealed interface ConfigState {

    data object Disabled : ConfigState

    data class Enabled(val config: BriteNoConfig) : ConfigState {
        companion object {
            fun of(config: BriteNoConfig) = Enabled(config)
        }
    }
}
