package state

import app.bracelets.actions.ScanCommand

/**
 * The band connection's actions that the My band screen sends. Written from its caller alone
 * (UpdateClickedAction); no handler in the tree takes it.
 */
sealed class BandAction : analytics.bracelet.BandAction {
    sealed class Connection : BandAction() {
        data class ConnectionStartConnectOrScanAction(val command: ScanCommand) : Connection()
    }
}
