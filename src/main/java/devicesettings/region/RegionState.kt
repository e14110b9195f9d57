package devicesettings.region

import com.jalvivo.obvibex.reduxcore.region.CountrySource

/**
 * Initial means no country yet, Loading means waiting for a cached country, and Loaded holds a
 * lowercased country.
 */
sealed interface RegionState {
    /**
     * There is no country available in Redux state yet.
     */
    data object Initial : RegionState

    /**
     * There is country data available in Redux state.
     */
    data class Loaded(
        val country: String,
        val language: String,
        val source: CountrySource
    ) : RegionState

    /**
     * Region locale data is being loaded.
     */
    data object Loading : RegionState
}
