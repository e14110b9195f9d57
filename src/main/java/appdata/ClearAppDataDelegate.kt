package appdata

/**
 * Clears what the app keeps on the device: the personalized data alone, or everything, as on
 * logout.
 */
interface ClearAppDataDelegate {
    suspend fun clearPersonalizedData()

    suspend fun clearAllData()
}
