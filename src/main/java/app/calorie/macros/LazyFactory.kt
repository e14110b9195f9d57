/*
 * Lazily builds a value from the stored target, chosen by index. Index 0 wraps a
 * MacrosBalanceDetailsFragment's view model provider in SimpleViewModelProviderFactory, and index
 * 1 passes the target to AppIdentityInjector.d. Any other index makes an EntityId from a
 * TortaTiaProgressFragment's challenge id argument.
 */
package app.calorie.macros

import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.macroslevels.details.MacrosBalanceDetailsFragment
import com.jalvivo.obvibex.featuregroupchallenges.screens.progress.TortaTiaProgressFragment
import io.intercom.android.sdk.AppIdentityInjector
import lg2.EntityId
import common.viewmodel.SimpleViewModelProviderFactory

class LazyFactory(index: Int, obj: Any) : () -> Any {
	val factory = index
	val target = obj

	override fun invoke(): Any {
		when (this.factory) {
			0 -> {
				val viewModelProvider = (this.target as MacrosBalanceDetailsFragment).viewModelProvider
				return SimpleViewModelProviderFactory(viewModelProvider)
			}
			1 -> return AppIdentityInjector.d(this.target as AppIdentityInjector)
			else -> return EntityId.create((this.target as TortaTiaProgressFragment).args.challengeId)
		}
	}
}
