/*
 * Sleep stage kinds, each with an integer code, plus two lists that group stages into light and
 * awake sets.
 */
package com.jalvivo.obvibex.healthdomain.model.sleep

enum class StageTypes(val code: Int) {
    STAGE_TYPE_UNKNOWN(0),
    STAGE_TYPE_AWAKE(1),
    STAGE_TYPE_SLEEPING(2),
    STAGE_TYPE_OUT_OF_BED(3),
    STAGE_TYPE_LIGHT(4),
    STAGE_TYPE_DEEP(5),
    STAGE_TYPE_REM(6),
    STAGE_TYPE_AWAKE_IN_BED(7);

    companion object {
        /**
         * UNKNOWN and OUT_OF_BED count as awake, while DEEP is in neither list.
         */
        @JvmField
        val lightStage: List<StageTypes> =
            listOf(STAGE_TYPE_LIGHT, STAGE_TYPE_SLEEPING, STAGE_TYPE_REM)
        @JvmField
        val awakeStage: List<StageTypes> =
            listOf(STAGE_TYPE_AWAKE, STAGE_TYPE_AWAKE_IN_BED, STAGE_TYPE_UNKNOWN, STAGE_TYPE_OUT_OF_BED)
    }
}
