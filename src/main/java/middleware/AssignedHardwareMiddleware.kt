package middleware

/**
 * Loads the hardware assigned to the user and dispatches the result to the store.
 */
interface AssignedHardwareMiddleware {
    suspend fun loadAssignedHardware()
}
