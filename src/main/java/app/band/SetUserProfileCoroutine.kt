/*
 * Sends the given user's sex, age, height and weight to the band manager as one application-layer
 * user packet and returns the manager's result; the arguments are positional, so their order
 * matters.
 */
package app.band

import app.bracelet.model.UserData
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerUserPacket

class SetUserProfileCoroutine(
    private val store: BandSdkStoreImpl,
    private val profile: UserData
){
    suspend operator fun invoke() = store.bandManager.setUserProfile(
        ApplicationLayerUserPacket(
            profile.isMale,
            profile.age,
            profile.height,
            profile.weight
        )
    )
}
