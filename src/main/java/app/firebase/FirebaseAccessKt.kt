/*
 * Looks up, on each read, the default FirebaseApp's remote-config instance for the "firebase"
 * namespace.
 */
package app.firebase

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigComponent

val getFirebaseInstance: FirebaseRemoteConfig
	get() {
		return FirebaseApp.getInstance()
				.get(RemoteConfigComponent::class.java).get("firebase")
	}
