/*
 * Sends a user profile to the band only while it is connected and otherwise does nothing.
 */
package app.band

import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerUserPacket

class SetDefaultUserProfileLambda(
    private val store: BandSdkStoreImpl
) {

    suspend operator fun invoke() {
        if (store.bandManager.isConnect()) {
            // The packet values are constants, so every call sends the same profile.
            store.bandManager.setUserProfile(
                ApplicationLayerUserPacket(false, 20, 170, 60)
            )
        }
    }
}
