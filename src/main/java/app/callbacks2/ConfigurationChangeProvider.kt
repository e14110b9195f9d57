/*
 * Declares how callers add and remove a ValueConsumer of Configuration; implementations decide
 * when values reach it.
 */
package app.callbacks2

import android.content.res.Configuration
import util.pool.ValueConsumer

interface ConfigurationChangeProvider {
    fun addOnConfigurationChangedListener(listener: ValueConsumer<Configuration>)
    fun removeOnConfigurationChangedListener(listener: ValueConsumer<Configuration>)
}
