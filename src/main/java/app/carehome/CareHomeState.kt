package app.carehome

import app.chat.factory.GlobalState

/**
 * Called by OpenHomeFlowHandler before it opens the home flow, with its result unused; nothing in
 * the tree says more of it (written from its caller alone).
 */
fun GlobalState.createCareHomeState() {
}
