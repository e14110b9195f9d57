package camera.stream

import android.util.Range
import androidx.camera.core.impl.g_2
import app.camera.internal.CameraInfoInternal

/**
 * One call picks stream specs for the new use cases. Inputs include lens facing, the expected fps
 * range and the concurrent-camera flag.
 */
interface StreamSpecQuery {
    /**
     * @return a data class that encapsulates the following properties :
     * - map of suggested specs for the use cases.
     * - max supported fps of the streaming surfaces.
     */
    fun query(
        lensFacing: Int,
        cameraInfoInternal: CameraInfoInternal, surfaceConfigs: ArrayList<*>,
        newUseCaseConfigs: ArrayList<*>,
        config: g_2,
        newExpectedFpsRange: Range<Int>, isConcurrent: Boolean
    ): StreamSpecQueryResult
}
