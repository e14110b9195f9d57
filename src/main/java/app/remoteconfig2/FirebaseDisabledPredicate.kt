/*
 * Condition for loading without Firebase: true only once user properties are loaded and the
 * tracking consent for Firebase is Disabled.
 */
package app.remoteconfig2

import app.chat.factory.GlobalState
import app.di.provider2.resolveTrackingState
import com.jalvivo.obvibex.reduxcore.trackingconsent.Status
import com.jalvivo.obvibex.reduxcore.trackingconsent.TrackingSystem
import profilesync.LoadState

val firebaseDisabledPredicate: (GlobalState) -> Boolean = { globalState ->
    globalState.userState.userPropertiesState is LoadState.Loaded &&
        resolveTrackingState(globalState).getSdkConsent(TrackingSystem.Firebase) == Status.Disabled
}
