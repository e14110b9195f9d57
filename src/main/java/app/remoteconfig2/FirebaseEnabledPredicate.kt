/*
 * Counterpart of the disabled check: true only once user properties are loaded and Firebase
 * consent is Enabled; any other status gives false.
 */
package app.remoteconfig2

import app.chat.factory.GlobalState
import app.di.provider2.resolveTrackingState
import com.jalvivo.obvibex.reduxcore.trackingconsent.Status
import com.jalvivo.obvibex.reduxcore.trackingconsent.TrackingSystem
import profilesync.LoadState

val firebaseEnabledPredicate: (GlobalState) -> Boolean = { globalState ->
    globalState.userState.userPropertiesState is LoadState.Loaded &&
        resolveTrackingState(globalState).getSdkConsent(TrackingSystem.Firebase) == Status.Enabled
}
