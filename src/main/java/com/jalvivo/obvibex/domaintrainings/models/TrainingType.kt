/*
 * Two-level sealed hierarchy: FitnessType groups fitness and gym, and DistanceType groups running
 * and walking, each as a singleton with a lowercase name.
 */
package com.jalvivo.obvibex.domaintrainings.models

/**
 * A when over TrainingType can match a whole group such as DistanceType, or a single object.
 */
public sealed class TrainingType(public open val name: String) {
    public sealed class FitnessType(override val name: String) : TrainingType(name) {

        public data object Fitness : FitnessType(name = "fitness")
        public data object Gym : FitnessType(name = "gym")
    }

    public sealed class DistanceType(override val name: String) : TrainingType(name) {

        public data object Running : DistanceType(name = "running")
        public data object Walking : DistanceType(name = "walking")
    }
}
