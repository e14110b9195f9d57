/*
 * Models each state the trainings screen can be in: loading, error, content in a default or
 * offline mode, or no downloads for offline. All states carry a screenViewed action flow and an
 * isBottomTab flag, and expose showSupport, which is false unless a state passes true. Both
 * content modes share the collection list, the health connect banner type and five banner action
 * flows through ContentState. The sealed hierarchy lets a Kotlin when over these types be
 * exhaustive without an else branch.
 */
package app.trainings

import actions.ActionFlow
import trainings.b2bcontent.B2bTrainingsContent
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType
import workout.recommendation.WorkoutRecommendationsContent
import trainings.recovery.RecoveryTrainingsContent

/**
 * Subclasses redeclare both properties as overrides, so reads through ScreenState return whatever
 * value each subclass stores.
 */
sealed class ScreenState(
    open val screenViewed: ActionFlow<suspend () -> Unit>,
    open val isBottomTab: Boolean
) {
    /**
     * The base getter returns false; OfflineMode does not override it, so offline content never
     * shows support, while the other leaf states take it as a constructor parameter defaulting to
     * false.
     */
    open val showSupport: Boolean
        get() = false

    /**
     * Needs only the screen flags, because no data is available yet.
     */
    data class Loading(
        override val showSupport: Boolean = false,
        override val isBottomTab: Boolean,
        override val screenViewed: ActionFlow<suspend () -> Unit>
    ) : ScreenState(screenViewed, isBottomTab)

    /**
     * Pairs the error type with the action for reload clicks; showSupport and isBottomTab are set
     * on their own, not derived from the error.
     */
    data class Error(
        val errorType: ErrorType,
        val onReloadClick: ActionFlow<suspend () -> Unit>,
        override val showSupport: Boolean = false,
        override val isBottomTab: Boolean,
        override val screenViewed: ActionFlow<suspend () -> Unit>
    ) : ScreenState(screenViewed, isBottomTab)

    /**
     * Holds what both content modes need to render the collection list and the health connect
     * banner, with one action flow per banner interaction.
     */
    sealed class ContentState(
        open val collections: List<CollectionItemProps>,
        open val healthConnectBannerType: HealthConnectBannerType,
        override val isBottomTab: Boolean,
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        open val onHealthConnectSetupClick: ActionFlow<suspend () -> Unit>,
        open val onHealthConnectBannerViewed: ActionFlow<suspend () -> Unit>,
        open val onHealthConnectBannerDontShowClick: ActionFlow<suspend () -> Unit>,
        open val onHealthConnectBannerKeepClick: ActionFlow<suspend () -> Unit>,
        open val onHealthConnectBannerCloseClick: ActionFlow<suspend () -> Unit>
    ) : ScreenState(screenViewed, isBottomTab) {
        /** The banner type under the name the list's rows read. */
        val bannerType: HealthConnectBannerType get() = healthConnectBannerType

        /**
         * The three content blocks are nullable, so the UI has to cope with any of them being
         * absent.
         */
        data class DefaultMode(
            val b2bContent: B2bTrainingsContent?,
            val recoveryContent: RecoveryTrainingsContent?,
            val recommendations: WorkoutRecommendationsContent?,
            override val collections: List<CollectionItemProps>,
            override val showSupport: Boolean = false,
            override val isBottomTab: Boolean,
            override val screenViewed: ActionFlow<suspend () -> Unit>,
            override val healthConnectBannerType: HealthConnectBannerType,
            override val onHealthConnectSetupClick: ActionFlow<suspend () -> Unit>,
            override val onHealthConnectBannerViewed: ActionFlow<suspend () -> Unit>,
            override val onHealthConnectBannerDontShowClick: ActionFlow<suspend () -> Unit>,
            override val onHealthConnectBannerKeepClick: ActionFlow<suspend () -> Unit>,
            override val onHealthConnectBannerCloseClick: ActionFlow<suspend () -> Unit>,
        ) : ContentState(
            collections,
            healthConnectBannerType,
            isBottomTab,
            screenViewed,
            onHealthConnectSetupClick,
            onHealthConnectBannerViewed,
            onHealthConnectBannerDontShowClick,
            onHealthConnectBannerKeepClick,
            onHealthConnectBannerCloseClick
        )

        /**
         * Passes false for isBottomTab up to ContentState, so offline content never reports being
         * a bottom tab; since that value is not a constructor property here, it is left out of
         * equals, hashCode and copy.
         */
        data class OfflineMode(
            override val collections: List<CollectionItemProps>,
            override val screenViewed: ActionFlow<suspend () -> Unit>,
            override val healthConnectBannerType: HealthConnectBannerType,
            override val onHealthConnectSetupClick: ActionFlow<suspend () -> Unit>,
            override val onHealthConnectBannerViewed: ActionFlow<suspend () -> Unit>,
            override val onHealthConnectBannerDontShowClick: ActionFlow<suspend () -> Unit>,
            override val onHealthConnectBannerKeepClick: ActionFlow<suspend () -> Unit>,
            override val onHealthConnectBannerCloseClick: ActionFlow<suspend () -> Unit>,
        ) : ContentState(
            collections,
            healthConnectBannerType,
            false,
            screenViewed,
            onHealthConnectSetupClick,
            onHealthConnectBannerViewed,
            onHealthConnectBannerDontShowClick,
            onHealthConnectBannerKeepClick,
            onHealthConnectBannerCloseClick
        )
    }

    /**
     * Has the same fields as Loading but is a separate type, so a when over states can tell the
     * two apart.
     */
    data class NoDownloadsForOffline(
        override val showSupport: Boolean = false,
        override val isBottomTab: Boolean,
        override val screenViewed: ActionFlow<suspend () -> Unit>
    ) : ScreenState(screenViewed, isBottomTab)
}
