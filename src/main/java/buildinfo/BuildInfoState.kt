package buildinfo

/**
 * What kind of build the app runs as, fixed when the store is created.
 */
data class BuildInfoState(
    val isDebugFlagEnabled: Boolean,
    val admin: Boolean,
    val isDev: Boolean,
    val isPreview: Boolean,
    val isRecorderSupported: Boolean = false,
    val isSensorSupported: Boolean = false,
    val isUiTestBuild: Boolean = false,
)
