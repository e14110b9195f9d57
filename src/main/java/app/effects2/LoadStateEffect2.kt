package app.effects2

import analytics.bracelet.WelvoNorStoriesAction as BandConnectionAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Effect that notifies the welcome stories middleware once the band has been connected
 *
 * @param host [AppDependencies]
 */
internal class LoadStateEffect2<InputState , S : Any , A>(
	val host: AppDependencies
) : ReduceHandler<A, S, A> {
	override suspend fun reduce(action: A, state: S) {
		action as BandConnectionAction.BandHasBeenConnected
		state as GlobalState
		// Neither the action nor the state is passed; the middleware is only told that the
		// connection happened.
		host.welvoNorStoriesMiddleware.fetchWelvoNorStories()
	}
}
