package firmware

import kotlinx.coroutines.flow.Flow

/**
 * Emits integer progress values for one component of one app.
 */
interface FirmwareUpdateProgress {
    fun observeProgress(appId: String, componentId: String): Flow<Int>
}
