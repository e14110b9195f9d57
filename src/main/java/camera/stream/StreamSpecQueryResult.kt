package camera.stream

import androidx.camera.core.UseCase
import androidx.camera.core.impl.StreamSpec

/**
 * Pairs each use case's stream spec with the maximum supported frame rate.
 */
data class StreamSpecQueryResult(
    val streamSpecs: Map<UseCase, StreamSpec>,
    val maxSupportedFrameRate: Int,
)
