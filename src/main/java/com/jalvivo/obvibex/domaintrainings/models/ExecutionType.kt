/*
 * Models how an exercise is carried out, either for a fixed duration or for a count of
 * repetitions.
 */
package com.jalvivo.obvibex.domaintrainings.models

import java.time.Duration

sealed interface ExecutionType {
    data class Time(val duration: Duration) : ExecutionType
    data class Repetitions(val repetitions: Int) : ExecutionType
}
