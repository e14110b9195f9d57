/*
 * Maps a fixed set of Android package names to singleton objects, with Other wrapping any name the
 * caller supplies, so code can read packageName the same way for every case.
 */
package app.workout.model

sealed class StorePackage(
	val packageName: String
) {

	object DeezerPackage : StorePackage(
		packageName = "deezer.android.app"
	)

	object SpotifyPackage : StorePackage(
		packageName = "com.spotify.music"
	)

	object YoutubeMusicPackage : StorePackage(
		packageName = "com.google.android.apps.youtube.music"
	)

	object AppleMusicPackage : StorePackage(
		packageName = "com.apple.android.music"
	)

	object SoundCloudPackage : StorePackage(
		packageName = "com.soundcloud.android"
	)

	data class Other(val customPackageName: String) : StorePackage(
		packageName = customPackageName
	)
}
