/*
 * Holds the state of a suspended putWorkoutMusicData call on a TrainingDao so it can resume after
 * each suspension point. Resuming stores the result, flags the label and re-enters the static
 * helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.queries

import app.training.data.WorkoutMusicData
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.jalvivo.obvibex.datatrainings.database.daos.TrainingDao", f = "TrainingDao.kt", l = [119, 120, 121], m = "putWorkoutMusicData\$suspendImpl")
class PutWorkoutMusicDataContinuation(
    private val outer: TrainingDao,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var labelState: Int = 0

    var result: Any? = null

    /**
     * Carries the music data across suspension, since the data argument is null on re-entry.
     */
    var musicData: WorkoutMusicData? = null

    var trainingDao: TrainingDao? = null

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        this.labelState = labelState or Int.MIN_VALUE
        // The null stands in for the music data, which is read from this object when the call
        // resumes.
        return TrainingDao.`putWorkoutMusicData$suspendImpl`(outer, null, this)
    }
}
