package app.firmware3

/**
 * What the simulated update check answers.
 */
sealed class UpdateCheckResult {
    class Available : UpdateCheckResult()

    data object UpdateCheckUpToDate : UpdateCheckResult()

    data object UpdateCheckError : UpdateCheckResult()
}
