package app.worker

import app.chat.factory.GlobalState
import app.nortetix.stories.NorteTixViewModelProvider
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.nortetix.screens.stories.NorteTixStoriesFragment
import dagger.android.AndroidInjector

class SetWorkerEffect : ReduceHandler<SetWorkerData, GlobalState, ReduxAction>, AndroidInjector<NorteTixStoriesFragment> {
	// Holds the WorkerSideEffects for reduce, or the provider injected by inject
	lateinit var owner: Any

	/**
	 * Casts owner to WorkerSideEffects. This throws ClassCastException if owner holds the provider
	 * instead, and UninitializedPropertyAccessException if owner was never set.
	 */
	override suspend fun reduce(
		action: SetWorkerData,
		state: GlobalState,
	) {
		(owner as WorkerSideEffects).workerMiddleware.setWorkerData(
			action.type,
			action.intervalMinutes,
			action.delayMinutes,
		)
	}

	/**
	 * Needs owner to be a NorteTixViewModelProvider, so one instance cannot serve both
	 * reduce and inject.
	 */
	override fun inject(instance: NorteTixStoriesFragment) {
		instance.presenter = owner as NorteTixViewModelProvider
	}
}
