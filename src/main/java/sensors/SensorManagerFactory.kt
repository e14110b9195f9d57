/*
 * Builds one of two objects from a single provider, chosen by index. Index 0 reads a Context and
 * asks it for the "sensor" system service. Any other index reads an ActionDispatcher and wraps it
 * in a MenopauseConsentsViewStateMapper. The provider must hold the type that matches the index,
 * or the cast throws ClassCastException. create always uses index 0.
 */
package sensors

import android.content.Context
import android.hardware.SensorManager
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory
import app.menopause.consents.MenopauseConsentsViewStateMapper
import app.redux.ActionDispatcher

internal class SensorManagerFactory(private val provider: Provider<*>, private val index: Int) : Factory<Any?> {
    private fun SensorManager(): SensorManager {
        val context = provider.get() as Context
        return context.getSystemService("sensor") as SensorManager
    }

    private fun MenopauseConsentsViewStateMapper(): MenopauseConsentsViewStateMapper {
        val dispatcher = provider.get() as ActionDispatcher
        return MenopauseConsentsViewStateMapper(dispatcher)
    }

    override fun get(): Any? {
        return when (index) {
            0 -> SensorManager()
            else -> MenopauseConsentsViewStateMapper()
        }
    }

    companion object {
        internal fun create(provider: InstanceFactory<*>): SensorManagerFactory = SensorManagerFactory(provider, 0)
    }
}
