package app.shared.data

/**
 * Every handler suspends, so each call must come from a coroutine.
 */
interface DashboardActionSet{
    suspend fun onOpen()
    suspend fun onRefresh()
    suspend fun onRetry()
    suspend fun onConfirm()
    suspend fun onDismiss()
    suspend fun onSelect()
    suspend fun onClose()
}
