package premiumproviders

import profilesync.LoadState

/** The user's current weight in kilograms from the loaded profile; 0.0 while none is loaded. */
class UserWeightProvider {
    fun getUserWeight(userState: LoadState): Double =
        (userState as? LoadState.Loaded)?.user?.currentWeight ?: 0.0
}
