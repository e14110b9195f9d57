/*
 * Builds one of two objects chosen by id, taking dependencies from two untyped providers and
 * casting them. Id 0 gives a WithdrawViewModel whose mapping reads only consentsState. Any other
 * id uses the same providers as the localization and preferences of a WeightFormatter.
 */
package app.consent.withdraw

import app.chat.factory.GlobalStateMachine as GlobalStore
import dagger.internal.Factory
import dagger.internal.Provider
import app.locale.formatting.LocalizedStrings
import app.dalnolor.prefs.DalnoLorPrefs
import profile.weight.WeightFormatter

class WithdrawViewModelFactory(
	private val globalStoreProvider: Provider<*>,
	private val mapperProvider: Provider<*>,
	private val id: Int,
) : Factory<Any> {
	override fun get(): Any {
		return when (id) {
			0 -> {
				// These casts throw ClassCastException if a provider yields another type.
				val globalStore = globalStoreProvider.get() as GlobalStore
				val mapper = mapperProvider.get() as WithdrawAnalyticsConsentMapper
				WithdrawViewModel(globalStore.state) { state ->
					mapper.map(state.consentsState)
				}
			}
			else -> WeightFormatter(
				localizationProvider = globalStoreProvider.get() as LocalizedStrings,
				preferences = mapperProvider.get() as DalnoLorPrefs
			)
		}
	}
}
