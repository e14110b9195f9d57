/*
 * Names the two ways an exercise is measured: elapsed time or repeat count.
 */
package com.jalvivo.obvibex.domain.objects.training;

public enum ExerciseType {

    ELAPSED_TIME, REPEATS
}
