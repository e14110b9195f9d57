/*
 * A Dagger Factory whose id selects what get() builds. Id 0 makes a StepTrackerStartChecker from a
 * ContextHolderProvider module and an ActionDispatcher provider. Any other id builds a
 * BandwidthMeter2 from an ApplicationModule and a Context provider. The static helpers pair each
 * module with its matching provider and id. module and provider are untyped, so a wrong pairing
 * only fails with ClassCastException when get() runs.
 */
package app.steps.tracker

import android.content.Context
import app.context.ContextHolder
import app.context.ContextHolderProvider
import app.media.di.ApplicationModule
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory
import app.redux.ActionDispatcher
import exoplayer.BandwidthMeter2

class StepTrackerFactory(
    val module: Any,
    val provider: Provider<*>,
    val id: Int,
) : Factory<Any> {

    override fun get(): Any {
        // else covers every id other than 0, so ids such as 2 also build the recording config.
        return when (id) {
            0 -> StepTrackerStartChecker(
                stepsAutoRecorderStatusProvider = (module as ContextHolderProvider).get() as ContextHolder,
                actionDispatcher = provider.get() as ActionDispatcher,
            )

            else -> buildRecordingConfig(module as ApplicationModule, provider.get() as Context)
        }
    }

    companion object {

        @JvmStatic
        fun newStepTrackerProvider(
            contextHolderProvider: ContextHolderProvider,
            actionDispatcherProvider: Provider<ActionDispatcher>,
        ): StepTrackerFactory {
            return StepTrackerFactory(contextHolderProvider, actionDispatcherProvider, 0)
        }

        @JvmStatic
        fun newRecorderConfigFactory(
            applicationModule: ApplicationModule,
            contextProvider: InstanceFactory<Context>,
        ): StepTrackerFactory {
            return StepTrackerFactory(applicationModule, contextProvider, 1)
        }

        @JvmStatic
        fun buildRecordingConfig(
            applicationModule: ApplicationModule,
            context: Context,
        ): BandwidthMeter2 {
            // This is one above Long.MIN_VALUE, and seven of the eight keys below share it; only
            // key 0 gets 1000000.
            val unset = -9223372036854775807L
            // Passing the application context keeps the meter from holding on to a shorter-lived
            // context such as an Activity.
            val applicationContext = context.applicationContext
            val values = HashMap<Int, Long>(8)
            values[0] = 1000000L
            values[2] = unset
            values[3] = unset
            values[4] = unset
            values[5] = unset
            values[10] = unset
            values[9] = unset
            values[7] = unset
            return BandwidthMeter2(applicationContext, values)
        }
    }
}
