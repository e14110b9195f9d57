/*
 * Suspending hooks for the agreement side effects: check status, handle expiry, submit a state and
 * resend pending data.
 */
package agreement

public interface AgreementEffectHandler {
    public suspend fun checkStatus()
    public fun onExpired(): Unit?
    public suspend fun submit(state: AgreementState)
    public suspend fun sendPending()
}
