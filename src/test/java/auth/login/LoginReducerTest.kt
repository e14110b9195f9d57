/*
 * Walks LoginReducer through its states: from Idle to InProgress to Success, and back to Idle on
 * failure or reset.
 */
package auth.login

import org.junit.Assert.assertEquals
import org.junit.Test

class LoginReducerTest {

    private val reducer = LoginReducer()

    @Test
    fun aLoginGoesInProgressThenSucceeds() {
        // The token passed to StartOttFlow is not kept in the resulting state, which is the plain
        // InProgress.
        val started = reducer(LoginState.Idle, LoginAction.StartOttFlow("ott"))
        assertEquals(LoginState.InProgress, started)
        assertEquals(LoginState.Success, reducer(started, LoginAction.LoggedInSuccessfully))
    }

    @Test
    fun failureAndResetBothReturnToIdle() {
        assertEquals(LoginState.Idle, reducer(LoginState.InProgress, LoginAction.FailedToLogin))
        assertEquals(LoginState.Idle, reducer(LoginState.Success, LoginAction.ResetState))
    }
}
