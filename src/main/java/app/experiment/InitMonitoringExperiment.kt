/*
 * Encodes one monitoring experiment as three variants (track, no-track and no-config), each a
 * KeyedValue subclass holding a companion singleton. ExperimentFactory gives the key, the set of
 * all three singletons and the no-config singleton as the default. Equality for each variant
 * depends only on its subclass, so value strings never affect comparisons or set lookups.
 */
package app.experiment

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

sealed class InitMonitoringExperiment(
    final override val value: String
) : KeyedValue<String>("wl_initialization_monitoring", value) {

    class TrackVariant(
        value: String
    ) : InitMonitoringExperiment(value) {
        companion object {
            @JvmField
            val track = TrackVariant("monitor")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is TrackVariant
        }

        override fun hashCode() = 1990467618

        override fun toString() = "Track"
    }

    class NoTrackVariant(
        value: String
    ) : InitMonitoringExperiment(value) {
        companion object {
            @JvmField
            val noTrack = NoTrackVariant("noaction")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is NoTrackVariant
        }

        override fun hashCode() = 451426593

        override fun toString() = "NoTrack"
    }

    class NoConfigVariant(
        value: String
    ) : InitMonitoringExperiment(value) {
        companion object {
            /**
             * The value string here is "no_config", unlike the "noconfig" used by the sibling
             * experiment classes, so raw-string comparisons across experiments will not match.
             */
            @JvmField
            val noConfig = NoConfigVariant("no_config")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is NoConfigVariant
        }

        override fun hashCode() = 620246572

        override fun toString() = "NoConfig"
    }

    class ExperimentFactory : KeyedValueSet<InitMonitoringExperiment> {

        override val default get() = NoConfigVariant.noConfig
        override val key = "wl_initialization_monitoring"

        /**
         * Built anew on each read; the fully qualified names refer to the same companion
         * singletons as the short names would.
         */
        override val values get() =
            setOf(
                InitMonitoringExperiment.NoConfigVariant.noConfig,
                InitMonitoringExperiment.NoTrackVariant.noTrack,
                InitMonitoringExperiment.TrackVariant.track
            )

    }

    companion object {
        @JvmField
        val factory = ExperimentFactory()
    }

}
