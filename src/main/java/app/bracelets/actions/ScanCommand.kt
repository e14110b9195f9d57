package app.bracelets.actions

/**
 * How a connect-or-scan starts: a first scan (My band's update click) or a retry (search and
 * connect's try again). Written from its callers alone.
 */
sealed class ScanCommand {
    data object StartScan : ScanCommand()
    data object TryAgain : ScanCommand()
}
