/*
 * Builds the localized preview text for a workout equipment kit. The text carries a link that
 * either opens the web app with a one-time token or points to the store. EquipmentPreviewResolver
 * holds three providers: LocalizedStrings supplies the text, WebAppUrlProvider the base URL for
 * the token branch, and StoreUrlProvider the URL for the other branch. resolvePreviewText first
 * matches the kit, then picks the web or store resource from the token (and, for some kits, also
 * from isWebUser). It passes the chosen URL, any fixed segment or link alias, the token,
 * equipmentsCount and clickId to getString. The resolver keeps no state between calls.
 */
package app.workout.preview

import app.locale.formatting.LocalizedStrings
import app.repositories.StoreUrlProvider
import app.repositories.WebAppUrlProvider
import app.workout.model.WorkoutKit
import com.jalvivo.workoutme.R
import user.OneTimeToken

/**
 * URLs are requested from the providers only inside the branch that needs them, on every call, and
 * nothing is kept in this class.
 */
internal class EquipmentPreviewResolver(
    private val localizationProvider: LocalizedStrings,
    private val webAppUrlProvider: WebAppUrlProvider,
    private val storeUrlProvider: StoreUrlProvider,
) {

    /**
     * @param equipmentItem equipment item to resolve text preview for
     * @param shortPreview selects the short workout link alias for the calisthenics, somatic, stretching and walking kits
     * @param isWebUser together with a token, selects the web app link for the kits that check it
     */
    internal fun resolvePreviewText(
        equipmentItem: WorkoutKit,
        isWebUser: Boolean,
        oneTimeToken: OneTimeToken?,
        equipmentsCount: Int,
        clickId: String,
        shortPreview: Boolean,
    ): String =
        when (equipmentItem) {
            // The outer when is used as a value and has no else branch, so it must cover every
            // WorkoutKit case, and a new kit case will not compile until it gets a branch here.
            // For this kit the web text needs both isWebUser and a non-null token. Example:
            // isWebUser true with a null token, or a token with isWebUser false, both fall to the
            // store text.
            WorkoutKit.PilatesKitGray -> when (isWebUser && oneTimeToken != null) {
                // requireNotNull only gives the compiler a non-null type, because the null check
                // in the when subject is not carried into the branch; it cannot throw, since this
                // branch runs only when the token is non-null. Arguments after the resource id
                // come in this order: web app URL, the fixed "general" segment, token,
                // equipmentsCount, clickId.
                true -> localizationProvider.getString(
                    R.string.workout_preview_pilates_kit_gray_web_user_ott,
                    webAppUrlProvider.getWebAppUrl(),
                    "general",
                    requireNotNull(oneTimeToken).token,
                    equipmentsCount,
                    clickId,
                )
                // The store text keeps the same order without the token: store URL, "general",
                // equipmentsCount, clickId.
                false -> localizationProvider.getString(
                    R.string.workout_preview_pilates_kit_gray_app_user,
                    storeUrlProvider.getStoreUrl(),
                    "general",
                    equipmentsCount,
                    clickId,
                )
            }
            // Same rule as the gray kit: the web link needs both isWebUser and the token, and only
            // the resource ids differ.
            WorkoutKit.PilatesKitIvory -> when (isWebUser && oneTimeToken != null) {
                // Five arguments, in the same order as the gray web text, ending with
                // equipmentsCount and clickId.
                true -> localizationProvider.getString(
                    R.string.workout_preview_pilates_kit_ivory_web_user_ott,
                    webAppUrlProvider.getWebAppUrl(),
                    "general",
                    requireNotNull(oneTimeToken).token,
                    equipmentsCount,
                    clickId,
                )
                // A web user without a token also ends up here and gets the store URL.
                false -> localizationProvider.getString(
                    R.string.workout_preview_pilates_kit_ivory_app_user,
                    storeUrlProvider.getStoreUrl(),
                    "general",
                    equipmentsCount,
                    clickId,
                )
            }
            is WorkoutKit.PilatesKitPink -> when (equipmentItem) {
                // The inner when is also a value without else, so these three objects must be
                // every PilatesKitPink case. Only the 25 variant passes "general"; the 35 and 50
                // variants put the token straight after the URL, so each of their texts takes one
                // argument fewer.
                WorkoutKit.PilatesKitPink.PilatesKitPink25 -> when (isWebUser && oneTimeToken != null) {
                    // Web order for the 25 variant: web app URL, "general", token,
                    // equipmentsCount, clickId.
                    true -> localizationProvider.getString(
                        R.string.workout_preview_pilates_kit_pink_web_user_ott,
                        webAppUrlProvider.getWebAppUrl(),
                        "general",
                        requireNotNull(oneTimeToken).token,
                        equipmentsCount,
                        clickId,
                    )
                    // The store text for the 25 variant keeps "general" after the store URL.
                    false -> localizationProvider.getString(
                        R.string.workout_preview_pilates_kit_pink_app_user,
                        storeUrlProvider.getStoreUrl(),
                        "general",
                        equipmentsCount,
                        clickId,
                    )
                }
                // The 35 variant uses the pink_129 resources and is still gated by isWebUser
                // together with the token.
                WorkoutKit.PilatesKitPink.PilatesKitPink35 -> when (isWebUser && oneTimeToken != null) {
                    // Four arguments: web app URL, token, equipmentsCount, clickId.
                    true -> localizationProvider.getString(
                        R.string.workout_preview_pilates_kit_pink_129_web_user_ott,
                        webAppUrlProvider.getWebAppUrl(),
                        requireNotNull(oneTimeToken).token,
                        equipmentsCount,
                        clickId,
                    )
                    // Three arguments: store URL, equipmentsCount, clickId.
                    false -> localizationProvider.getString(
                        R.string.workout_preview_pilates_kit_pink_129_app_user,
                        storeUrlProvider.getStoreUrl(),
                        equipmentsCount,
                        clickId,
                    )
                }
                // The 50 variant uses the pink_99 resources, with the same four-argument web
                // layout and three-argument store layout as the 35 variant.
                WorkoutKit.PilatesKitPink.PilatesKitPink50 -> when (isWebUser && oneTimeToken != null) {
                    true -> localizationProvider.getString(
                        R.string.workout_preview_pilates_kit_pink_99_web_user_ott,
                        webAppUrlProvider.getWebAppUrl(),
                        requireNotNull(oneTimeToken).token,
                        equipmentsCount,
                        clickId,
                    )
                    false -> localizationProvider.getString(
                        R.string.workout_preview_pilates_kit_pink_99_app_user,
                        storeUrlProvider.getStoreUrl(),
                        equipmentsCount,
                        clickId,
                    )
                }
            }
            // The sculpt and recovery kits follow the rule that needs both isWebUser and the
            // token, with no "general" segment. The web text gets URL, token, equipmentsCount and
            // clickId.
            WorkoutKit.SculptAndRecoveryKitGray -> when (isWebUser && oneTimeToken != null) {
                true -> localizationProvider.getString(
                    R.string.workout_preview_sculpt_recovery_kit_gray_web_user_ott,
                    webAppUrlProvider.getWebAppUrl(),
                    requireNotNull(oneTimeToken).token,
                    equipmentsCount,
                    clickId,
                )
                // The store text gets store URL, equipmentsCount and clickId; it is also used when
                // isWebUser is false, even if a token exists.
                false -> localizationProvider.getString(
                    R.string.workout_preview_sculpt_recovery_kit_gray_app_user,
                    storeUrlProvider.getStoreUrl(),
                    equipmentsCount,
                    clickId,
                )
            }
            // Pink variant of the sculpt and recovery kit, with the same shape and rule as the
            // gray one above.
            WorkoutKit.SculptAndRecoveryKitPink -> when (isWebUser && oneTimeToken != null) {
                true -> localizationProvider.getString(
                    R.string.workout_preview_sculpt_recovery_kit_pink_web_user_ott,
                    webAppUrlProvider.getWebAppUrl(),
                    requireNotNull(oneTimeToken).token,
                    equipmentsCount,
                    clickId,
                )
                false -> localizationProvider.getString(
                    R.string.workout_preview_sculpt_recovery_kit_pink_app_user,
                    storeUrlProvider.getStoreUrl(),
                    equipmentsCount,
                    clickId,
                )
            }
            // The chair yoga kit still checks isWebUser together with the token, and uses the
            // four-argument web layout.
            WorkoutKit.ChairYogaKitFemale -> when (isWebUser && oneTimeToken != null) {
                true -> localizationProvider.getString(
                    R.string.workout_preview_chair_yoga_kit_web_user_ott,
                    webAppUrlProvider.getWebAppUrl(),
                    requireNotNull(oneTimeToken).token,
                    equipmentsCount,
                    clickId,
                )
                // Store fallback for chair yoga, with three arguments.
                false -> localizationProvider.getString(
                    R.string.workout_preview_chair_yoga_kit_app_user,
                    storeUrlProvider.getStoreUrl(),
                    equipmentsCount,
                    clickId,
                )
            }
            // Mini reformer is the last kit that checks isWebUser. Every later branch chooses from
            // the token alone.
            WorkoutKit.MiniReformerKitFemale -> when (isWebUser && oneTimeToken != null) {
                true -> localizationProvider.getString(
                    R.string.workout_preview_mini_reformer_kit_web_user_ott,
                    webAppUrlProvider.getWebAppUrl(),
                    requireNotNull(oneTimeToken).token,
                    equipmentsCount,
                    clickId,
                )
                // Store fallback for the mini reformer, with three arguments.
                false -> localizationProvider.getString(
                    R.string.workout_preview_mini_reformer_kit_app_user,
                    storeUrlProvider.getStoreUrl(),
                    equipmentsCount,
                    clickId,
                )
            }
            // From here on the web text depends only on a non-null token, and isWebUser is not
            // read. Example: isWebUser false with a token still gives the pilates power kit web
            // text with the web app URL.
            WorkoutKit.PilatesPowerKit -> when (oneTimeToken != null) {
                true -> localizationProvider.getString(
                    R.string.workout_preview_pilates_power_kit_pink_web_user_ott,
                    webAppUrlProvider.getWebAppUrl(),
                    requireNotNull(oneTimeToken).token,
                    equipmentsCount,
                    clickId,
                )
                // Reached only when the token is null, whatever isWebUser holds.
                false -> localizationProvider.getString(
                    R.string.workout_preview_pilates_power_kit_pink_app_user,
                    storeUrlProvider.getStoreUrl(),
                    equipmentsCount,
                    clickId,
                )
            }
            // The sculpt kit uses the same token-only rule and four-argument web layout as the
            // power kit.
            WorkoutKit.PilatesSculptKit -> when (oneTimeToken != null) {
                true -> localizationProvider.getString(
                    R.string.workout_preview_pilates_sculpt_kit_pink_web_user_ott,
                    webAppUrlProvider.getWebAppUrl(),
                    requireNotNull(oneTimeToken).token,
                    equipmentsCount,
                    clickId,
                )
                // Store text when no token exists.
                false -> localizationProvider.getString(
                    R.string.workout_preview_pilates_sculpt_kit_pink_app_user,
                    storeUrlProvider.getStoreUrl(),
                    equipmentsCount,
                    clickId,
                )
            }
            // The studio kit uses the same token-only rule as the power and sculpt kits.
            WorkoutKit.PilatesStudioKit -> when (oneTimeToken != null) {
                true -> localizationProvider.getString(
                    R.string.workout_preview_pilates_studio_kit_pink_web_user_ott,
                    webAppUrlProvider.getWebAppUrl(),
                    requireNotNull(oneTimeToken).token,
                    equipmentsCount,
                    clickId,
                )
                // Store text when no token exists.
                false -> localizationProvider.getString(
                    R.string.workout_preview_pilates_studio_kit_pink_app_user,
                    storeUrlProvider.getStoreUrl(),
                    equipmentsCount,
                    clickId,
                )
            }
            // The calisthenics, somatic, stretching and walking kits add a link alias as the
            // second argument, chosen by shortPreview, in both the web and the store branch. Web
            // order: web app URL, alias, token, equipmentsCount, clickId. Store order: store URL,
            // alias, equipmentsCount, clickId.
            WorkoutKit.CalisthenicsKitMale ->
                when (oneTimeToken != null) {
                    true -> localizationProvider.getString(
                        R.string.workout_preview_calisthenics_kit_ott,
                        webAppUrlProvider.getWebAppUrl(),
                        when (shortPreview) {
                            // Example: with shortPreview true and a token, the web text gets the
                            // web app URL, "workouts_short_preview_calisthenics_kit", the token,
                            // equipmentsCount and clickId.
                            true -> "workouts_short_preview_calisthenics_kit"
                            false -> "workout_preview_calisthenics_kit"
                        },
                        requireNotNull(oneTimeToken).token,
                        equipmentsCount,
                        clickId,
                    )
                    // The store text still carries the alias, so shortPreview changes the link in
                    // both branches.
                    false -> localizationProvider.getString(
                        R.string.workout_preview_calisthenics_kit_app_user,
                        storeUrlProvider.getStoreUrl(),
                        when (shortPreview) {
                            true -> "workouts_short_preview_calisthenics_kit"
                            false -> "workout_preview_calisthenics_kit"
                        },
                        equipmentsCount,
                        clickId,
                    )
                }
            // Female calisthenics uses the ivory calisthenics resources but passes the same alias
            // strings as the male kit.
            WorkoutKit.CalisthenicsKitFemale ->
                when (oneTimeToken != null) {
                    // The web text uses the same argument order as the male calisthenics web text.
                    true -> localizationProvider.getString(
                        R.string.workout_preview_ivory_calisthenics_kit_ott,
                        webAppUrlProvider.getWebAppUrl(),
                        when (shortPreview) {
                            true -> "workouts_short_preview_calisthenics_kit"
                            false -> "workout_preview_calisthenics_kit"
                        },
                        requireNotNull(oneTimeToken).token,
                        equipmentsCount,
                        clickId,
                    )
                    // The store branch follows the token-only rule, and the alias is still chosen
                    // by shortPreview.
                    false -> localizationProvider.getString(
                        R.string.workout_preview_ivory_calisthenics_kit_app_user,
                        storeUrlProvider.getStoreUrl(),
                        when (shortPreview) {
                            true -> "workouts_short_preview_calisthenics_kit"
                            false -> "workout_preview_calisthenics_kit"
                        },
                        equipmentsCount,
                        clickId,
                    )
                }
            // The somatic kit follows the alias pattern, with its own somatic alias pair.
            WorkoutKit.SomaticKit ->
                when (oneTimeToken != null) {
                    // Web order: web app URL, somatic alias, token, equipmentsCount, clickId.
                    true -> localizationProvider.getString(
                        R.string.workout_preview_somatic_kit_ott,
                        webAppUrlProvider.getWebAppUrl(),
                        when (shortPreview) {
                            true -> "workouts_short_preview_somatic_kit"
                            false -> "workout_preview_somatic_kit"
                        },
                        requireNotNull(oneTimeToken).token,
                        equipmentsCount,
                        clickId,
                    )
                    // Store order: store URL, somatic alias, equipmentsCount, clickId.
                    false -> localizationProvider.getString(
                        R.string.workout_preview_somatic_kit_app_user,
                        storeUrlProvider.getStoreUrl(),
                        when (shortPreview) {
                            true -> "workouts_short_preview_somatic_kit"
                            false -> "workout_preview_somatic_kit"
                        },
                        equipmentsCount,
                        clickId,
                    )
                }
            // The stretching kit follows the alias pattern, with its own stretching alias pair.
            WorkoutKit.StretchingKit ->
                when (oneTimeToken != null) {
                    true -> localizationProvider.getString(
                        R.string.workout_preview_stretching_kit_ott,
                        webAppUrlProvider.getWebAppUrl(),
                        when (shortPreview) {
                            true -> "workouts_short_preview_stretching_kit"
                            false -> "workout_preview_stretching_kit"
                        },
                        requireNotNull(oneTimeToken).token,
                        equipmentsCount,
                        clickId,
                    )
                    // Store text with the stretching alias, used when the token is null.
                    false -> localizationProvider.getString(
                        R.string.workout_preview_stretching_kit_app_user,
                        storeUrlProvider.getStoreUrl(),
                        when (shortPreview) {
                            true -> "workouts_short_preview_stretching_kit"
                            false -> "workout_preview_stretching_kit"
                        },
                        equipmentsCount,
                        clickId,
                    )
                }
            // The walking aliases are "workouts_short_walking_kit" and
            // "workout_preview_walking_kit", and shortPreview and the token act as for the other
            // alias kits.
            WorkoutKit.WalkingKit ->
                when (oneTimeToken != null) {
                    true -> localizationProvider.getString(
                        R.string.workout_preview_walking_kit_ott,
                        webAppUrlProvider.getWebAppUrl(),
                        when (shortPreview) {
                            true -> "workouts_short_walking_kit"
                            false -> "workout_preview_walking_kit"
                        },
                        requireNotNull(oneTimeToken).token,
                        equipmentsCount,
                        clickId,
                    )
                    // Store text with the walking alias, used when the token is null.
                    false -> localizationProvider.getString(
                        R.string.workout_preview_walking_kit_app_user,
                        storeUrlProvider.getStoreUrl(),
                        when (shortPreview) {
                            true -> "workouts_short_walking_kit"
                            false -> "workout_preview_walking_kit"
                        },
                        equipmentsCount,
                        clickId,
                    )
                }
            // The full body kit uses the token-only rule without an alias. The web text gets URL,
            // token, equipmentsCount and clickId; the store text gets store URL, equipmentsCount
            // and clickId.
            WorkoutKit.FullBodyKitFemale ->
                when (oneTimeToken != null) {
                    true -> localizationProvider.getString(
                        R.string.workout_preview_full_body_kit_web_user_ott,
                        webAppUrlProvider.getWebAppUrl(),
                        requireNotNull(oneTimeToken).token,
                        equipmentsCount,
                        clickId,
                    )
                    false -> localizationProvider.getString(
                        R.string.workout_preview_full_body_kit_app_user,
                        storeUrlProvider.getStoreUrl(),
                        equipmentsCount,
                        clickId,
                    )
                }
        }
}
