package flows

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A screen that holds a shared flow its content collects (the More tab: each emission scrolls its
 * list back to the top).
 */
interface SharedFlowOwner {
    val coroutineScopeHandle: MutableSharedFlow<Unit>
}
