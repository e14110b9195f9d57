/*
 * Checks AgreementReducer through both its reduce function and an instance's invoke, so both entry
 * points are covered.
 */
package agreement

import agreement.AgreementState.HasAgreementStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import user.AgreementAcceptance

class AgreementReducerTest {

    private val accepted = AgreementAcceptance.Accepted(1_700_000_000L)

    @Test
    fun aFailedVersionCheckKeepsTheHeldStatus() {
        // Loaded followed by CheckStatus leads to VersionCheckInProgress with the same acceptance;
        // a StatusFetchError then keeps that acceptance in Failed next to the error.
        val loaded = AgreementReducer.reduce(AgreementState.Initial, AgreementAction.Loaded(accepted))
        val checking = AgreementReducer()(loaded, AgreementAction.CheckStatus)
        assertEquals(HasAgreementStatus.VersionCheckInProgress(accepted), checking)

        val error = IllegalStateException("offline")
        assertEquals(
            HasAgreementStatus.CheckedState.Failed(accepted, error),
            AgreementReducer.reduce(checking, AgreementAction.StatusFetchError(error)),
        )
    }

    @Test
    fun withoutAStatusTheCheckIsIgnored() {
        // assertSame: with no status held, CheckStatus returns the very same Initial instance.
        assertSame(AgreementState.Initial, AgreementReducer.reduce(AgreementState.Initial, AgreementAction.CheckStatus))
    }
}
