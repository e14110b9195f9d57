/*
 * No-argument lambda whose kind selects one of three actions on owner. Kinds 0 and 1 fetch a store
 * from a ViewModelProvider scoped to the owning fragment, built with that fragment's
 * viewModelProvider through SimpleViewModelProviderFactory. Any other kind sets a MutableState to
 * WorkerMockData.INTERVAL and returns Unit.
 */
package consent.menopause.withdraw

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import common.viewmodel.SimpleViewModelProviderFactory
import app.bracelets.dailyrecap.GardeLiaStore
import com.jalvivo.obvibex.bracelets.screen.dailyRecap.BandDailyRecapFragment
import com.jalvivo.obvibex.debugpanel.screen.workerinterval.WorkerMockData
import com.jalvivo.obvibex.personaldata.screens.consent.menopauseanalytical.WithdrawMenopauseAnalyticalConsentFragment

private class ViewModelFactoryLambda(
    private val kind: Int,
    private val owner: Any,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val fragment = owner as WithdrawMenopauseAnalyticalConsentFragment

                // Because the provider is scoped to the fragment, repeated calls during the
                // fragment's lifetime return the same cached store instead of creating a new one.
                ViewModelProvider(
                    fragment,
                    SimpleViewModelProviderFactory(fragment.viewModelProvider),
                )[WithdrawMenopauseAnalyticalConsentStore::class.java]
            }
            1 -> {
                val fragment = owner as BandDailyRecapFragment

                ViewModelProvider(
                    fragment,
                    SimpleViewModelProviderFactory(fragment.viewModelProvider),
                )[GardeLiaStore::class.java]
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = owner as MutableState<WorkerMockData>
                state.value = WorkerMockData.INTERVAL
                Unit
            }
        }
    }
}
