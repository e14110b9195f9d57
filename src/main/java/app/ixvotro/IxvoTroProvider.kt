/*
 * Builds the optional equipment-shop promotion banner for a workout preview. map returns nothing
 * until the user's properties are loaded. It then matches the source's collection id and program
 * key against the companion's sets in a fixed order and hands off to one builder per kit. Each
 * builder resolves its texts at once and wraps two dispatches: a viewed event naming the kit, and
 * a click event naming the kit, the workout id and the visible fraction the caller reports. Only
 * the Pilates builder picks its kit at call time, from PridaTroState tags and gender, and that
 * choice also sets its image and discount figure. The only state shared across calls is the two
 * injected dependencies and the immutable companion sets.
 */
package app.ixvotro

import app.collections.WorkoutAction.EquipmentShopBannerClicked
import app.collections.WorkoutAction.EquipmentShopBannerViewed
import app.di.factory4.PridaTroState
import app.di.factory4.hasAnyWebTag
import app.di.factory4.hasWebTag
import app.locale.formatting.LocalizedStrings
import app.collections.WorkoutSource
import profilesync.LoadState
import app.redux.ActionDispatcher
import actions.ActionFlow as SuspendAction
import app.workout.model.WorkoutKit
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixOverriddenKey
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R

/**
 * Holds only the string source and the dispatcher and mutates neither, so repeated map calls on
 * one instance are independent; every builder reads strings through localizationProvider at the
 * moment it is called.
 */
class IxvoTroProvider(
    private val localizationProvider: LocalizedStrings,
    private val actionDispatcher: ActionDispatcher,
) {

    /**
     * map reaches this full-body kit banner last, and only for ids in fullBodyTypeId, so any
     * earlier matching set takes precedence; both events name WorkoutKit.FullBodyKitFemale
     * whatever the user's gender.
     */
    fun getFullBodyKitBanner(estimate: WorkoutEstimate): IxvoTroBannerProps {
        // The number 25 is first rendered through percent_format, and that text then fills
        // workout_preview_promo_discount; changing the figure means editing this argument in every
        // builder except the Pilates one, which computes its own.
        val percent25 = localizationProvider.getString(R.string.percent_format, 25)
        // Every text field is resolved by getString here, at construction, so the props carry
        // finished strings and only a new call picks up a locale change; the click lambda captures
        // estimate and forwards its workout id together with the float the view passes in.
        return IxvoTroBannerProps(
            imageRes = R.drawable.img_full_body_kit,
            title = localizationProvider.getString(R.string.workout_preview_level_up_your_pilates_practice),
            productTitle = localizationProvider.getString(R.string.workout_preview_promo_full_body_kit),
            discount = localizationProvider.getString(R.string.workout_preview_promo_discount, percent25),
            actionText = localizationProvider.getString(R.string.workout_preview_buy_now),
            onBannerViewedAction = SuspendAction(null) {
                // Runs when the view invokes the callback, not when the props are built; it
                // reports only the kit, while the click action also reports the workout and the
                // visible fraction.
                actionDispatcher.dispatch(action = EquipmentShopBannerViewed(equipment = WorkoutKit.FullBodyKitFemale))
            },
            onBannerClickAction = SuspendAction(null) { visibleArea: Float ->
                actionDispatcher.dispatch(
                    action = EquipmentShopBannerClicked(
                        equipment = WorkoutKit.FullBodyKitFemale,
                        workoutId = estimate.workout.id,
                        visibleFraction = visibleArea
                    )
                )
            }
        )
    }

    /**
     * map sends id 175 or any wallPilatesKeys key here, but only after the essential-kit branch,
     * so a source matching both sets gets the essential kit instead.
     */
    fun getYoungPowerKitBanner(estimate: WorkoutEstimate): IxvoTroBannerProps {
        val percent25 = localizationProvider.getString(R.string.percent_format, 25)
        // Differs from getFullBodyKitBanner only in image, product title and the kit in both
        // events; the title string is shared with the sculpt and studio banners.
        return IxvoTroBannerProps(
            imageRes = R.drawable.img_pilates_power_kit_pink,
            title = localizationProvider.getString(R.string.workout_preview_level_up_your_pilates_practice),
            productTitle = localizationProvider.getString(R.string.workout_preview_promo_pilates_power_kit),
            discount = localizationProvider.getString(R.string.workout_preview_promo_discount, percent25),
            actionText = localizationProvider.getString(R.string.workout_preview_buy_now),
            onBannerViewedAction = SuspendAction(null) {
                // The same WorkoutKit.PilatesPowerKit is named again in the click event below;
                // nothing links the two, so changing the kit means editing both.
                actionDispatcher.dispatch(action = EquipmentShopBannerViewed(equipment = WorkoutKit.PilatesPowerKit))
            },
            onBannerClickAction = SuspendAction(null) { visibleArea: Float ->
                actionDispatcher.dispatch(
                    action = EquipmentShopBannerClicked(
                        equipment = WorkoutKit.PilatesPowerKit,
                        workoutId = estimate.workout.id,
                        visibleFraction = visibleArea
                    )
                )
            }
        )
    }

    /**
     * Reached from map for id 176 or a key in either homePilatesSculptKitKeys or
     * homePilatesSculptKitKey; both sets lead to this one banner.
     */
    fun getYoungSculptKitBanner(estimate: WorkoutEstimate): IxvoTroBannerProps {
        val percent25 = localizationProvider.getString(R.string.percent_format, 25)
        return IxvoTroBannerProps(
            imageRes = R.drawable.img_pilates_sculpt_kit,
            title = localizationProvider.getString(R.string.workout_preview_level_up_your_pilates_practice),
            productTitle = localizationProvider.getString(R.string.workout_preview_promo_pilates_sculpt_kit),
            discount = localizationProvider.getString(R.string.workout_preview_promo_discount, percent25),
            actionText = localizationProvider.getString(R.string.workout_preview_buy_now),
            onBannerViewedAction = SuspendAction(null) {
                // Keep this kit identical to the one in the click event below, or views and clicks
                // will report different kits for the same banner.
                actionDispatcher.dispatch(action = EquipmentShopBannerViewed(equipment = WorkoutKit.PilatesSculptKit))
            },
            onBannerClickAction = SuspendAction(null) { visibleArea: Float ->
                actionDispatcher.dispatch(
                    action = EquipmentShopBannerClicked(
                        equipment = WorkoutKit.PilatesSculptKit,
                        workoutId = estimate.workout.id,
                        visibleFraction = visibleArea
                    )
                )
            }
        )
    }

    /**
     * Reached for id 201 or the single key in homePilatesStudioKitKey, after the power and sculpt
     * branches have failed.
     */
    fun getYoungStudioKitBanner(estimate: WorkoutEstimate): IxvoTroBannerProps {
        val percent25 = localizationProvider.getString(R.string.percent_format, 25)
        return IxvoTroBannerProps(
            imageRes = R.drawable.img_pilates_studio_kit,
            title = localizationProvider.getString(R.string.workout_preview_level_up_your_pilates_practice),
            productTitle = localizationProvider.getString(R.string.workout_preview_promo_pilates_studio_kit),
            discount = localizationProvider.getString(R.string.workout_preview_promo_discount, percent25),
            actionText = localizationProvider.getString(R.string.workout_preview_buy_now),
            onBannerViewedAction = SuspendAction(null) {
                // Reports WorkoutKit.PilatesStudioKit, matching the click event below.
                actionDispatcher.dispatch(action = EquipmentShopBannerViewed(equipment = WorkoutKit.PilatesStudioKit))
            },
            onBannerClickAction = SuspendAction(null) { visibleArea: Float ->
                actionDispatcher.dispatch(
                    action = EquipmentShopBannerClicked(
                        equipment = WorkoutKit.PilatesStudioKit,
                        workoutId = estimate.workout.id,
                        visibleFraction = visibleArea
                    )
                )
            }
        )
    }

    /**
     * map sends calisthenicsFemaleKeys and militaryFemaleKeys keys here, and calisthenics ids only
     * when gender is exactly FEMALE; the title is the no-equipment-yet question, not a
     * calisthenics-specific one.
     */
    fun getIvoryCalisthenicsBanner(estimate: WorkoutEstimate): IxvoTroBannerProps {
        val percent25 = localizationProvider.getString(R.string.percent_format, 25)
        return IxvoTroBannerProps(
            imageRes = R.drawable.img_ivory_calisthenics_kit,
            title = localizationProvider.getString(R.string.workout_preview_no_equipment_yet_question),
            productTitle = localizationProvider.getString(R.string.workout_preview_calisthenics_kit),
            discount = localizationProvider.getString(R.string.workout_preview_promo_discount, percent25),
            actionText = localizationProvider.getString(R.string.workout_preview_buy_now),
            onBannerViewedAction = SuspendAction(null) {
                // The kit is passed positionally here, while the click event uses the named
                // equipment argument; both must name WorkoutKit.CalisthenicsKitFemale.
                actionDispatcher
                    .dispatch(action = EquipmentShopBannerViewed(WorkoutKit.CalisthenicsKitFemale))
            },
            onBannerClickAction = SuspendAction(null) { visibleArea: Float ->
                actionDispatcher.dispatch(
                    action = EquipmentShopBannerClicked(
                        equipment = WorkoutKit.CalisthenicsKitFemale,
                        workoutId = estimate.workout.id,
                        visibleFraction = visibleArea
                    )
                )
            },
        )
    }

    /**
     * Receives calisthenicsMaleKeys and militarySeniorMaleKeys keys, and calisthenics ids for any
     * gender other than FEMALE; for example, id 193 with NON_BINARY ends here, while the Pilates
     * builder gives NON_BINARY the Ivory kit.
     */
    fun getCalisthenicsBanner(estimate: WorkoutEstimate): IxvoTroBannerProps {
        val percent25 = localizationProvider.getString(R.string.percent_format, 25)
        return IxvoTroBannerProps(
            imageRes = R.drawable.img_calisthenics_kit,
            title = localizationProvider.getString(R.string.workout_preview_calisthenics_kit_title),
            productTitle = localizationProvider.getString(R.string.workout_preview_calisthenics_kit),
            discount = localizationProvider.getString(R.string.workout_preview_promo_discount, percent25),
            actionText = localizationProvider.getString(R.string.workout_preview_buy_now),
            onBannerViewedAction = SuspendAction(null) {
                // Reports WorkoutKit.CalisthenicsKitMale, as the click event below does.
                actionDispatcher.dispatch(action = EquipmentShopBannerViewed(WorkoutKit.CalisthenicsKitMale))
            },
            onBannerClickAction = SuspendAction(null) { visibleArea: Float ->
                actionDispatcher.dispatch(
                    action = EquipmentShopBannerClicked(
                        equipment = WorkoutKit.CalisthenicsKitMale,
                        workoutId = estimate.workout.id,
                        visibleFraction = visibleArea
                    )
                )
            },
        )
    }

    /**
     * The only builder whose kit is decided per call; map supplies the Resolved state only through
     * its safe cast, and gender comes from the loaded user properties.
     */
    fun getPilatesEssentialKitBanner(
        pridaTroState: PridaTroState.Resolved,
        gender: Gender,
        estimate: WorkoutEstimate
    ): IxvoTroBannerProps {
        // Branches are tried top to bottom and the first true one wins, so tags outrank gender;
        // for example, a MALE user whose state satisfies the first hasAnyWebTag check still gets
        // PilatesKitIvory, not Gray.
        val pilatesEssentialKit: WorkoutKit = when {
            // When hasAnyWebTag matches these five tags the result is Ivory, the same kit the
            // final else gives, but reached regardless of gender.
            pridaTroState.hasAnyWebTag(
                PridaTro.homePilatesLanaFemaleMain,
                PridaTro.homePilatesNatalyFemaleMain,
                PridaTro.toriRepaPilatesFemaleMain,
                PridaTro.homePilatesYoungFemaleMain,
                PridaTro.homePilatesSeniorFemaleMain
            ) -> {
                WorkoutKit.PilatesKitIvory
            }

            // Checked only after the five-tag list fails, so a state matching both this tag and a
            // first-list tag gets Ivory.
            pridaTroState.hasWebTag(
                PridaTro.homePilatesYoung99FemaleMain
            ) -> {
                // This Pink variant's size later replaces 25 in the discount text.
                WorkoutKit.PilatesKitPink.PilatesKitPink50
            }

            // Reached only when neither earlier check matched, so if both the 99 and 129 tags
            // match, PilatesKitPink50 wins.
            pridaTroState.hasWebTag(
                PridaTro.homePilatesYoung129FemaleMain
            ) -> {
                WorkoutKit.PilatesKitPink.PilatesKitPink35
            }

            // Any gender except FEMALE and NON_BINARY lands here when no tag matched; those two
            // fall through to Ivory.
            gender != Gender.FEMALE && gender != Gender.NON_BINARY -> {
                WorkoutKit.PilatesKitGray
            }

            else -> {
                // FEMALE or NON_BINARY with none of the checked tags.
                WorkoutKit.PilatesKitIvory
            }
        }

        // The safe cast yields the size for either Pink variant; for Ivory and Gray it is null and
        // the elvis supplies 25. For example, Gray gives percent_format with 25.
        val percent25 = localizationProvider
            .getString(
                R.string.percent_format,
                (pilatesEssentialKit as? WorkoutKit.PilatesKitPink)?.size ?: 25
            )

        // Only PilatesKitGray switches to the grey image; the other kits chosen above all use
        // img_pilates_kit.
        val imageRes =
            if (pilatesEssentialKit is WorkoutKit.PilatesKitGray) R.drawable.img_pilates_kit_grey
            else R.drawable.img_pilates_kit
        // Title, product title and button text are the same whichever kit was chosen; only the
        // image, the discount figure and the kit in the events vary.
        return IxvoTroBannerProps(
            imageRes = imageRes,
            title = localizationProvider.getString(R.string.workout_preview_no_equipment_yet_question),
            productTitle = localizationProvider.getString(R.string.workout_preview_promo_name),
            discount = localizationProvider.getString(R.string.workout_preview_promo_discount, percent25),
            actionText = localizationProvider.getString(R.string.workout_preview_buy_now),
            onBannerViewedAction = SuspendAction(null) {
                // Captures the kit computed above rather than a constant, so the view and click
                // events always agree on it.
                actionDispatcher.dispatch(action = EquipmentShopBannerViewed(equipment = pilatesEssentialKit))
            },
            onBannerClickAction = SuspendAction(null) { visibleArea: Float ->
                actionDispatcher.dispatch(
                    action = EquipmentShopBannerClicked(
                        equipment = pilatesEssentialKit,
                        workoutId = estimate.workout.id,
                        visibleFraction = visibleArea
                    )
                )
            },
        )
    }

    /**
     * map sends chair-yoga ids 148 and 61, or any seniorChairYogaKeys key, here; it is checked
     * before the mini-reformer and calisthenics branches.
     */
    fun getChairYogaEssentialKitBanner(estimate: WorkoutEstimate): IxvoTroBannerProps {
        val percent25 = localizationProvider.getString(R.string.percent_format, 25)
        return IxvoTroBannerProps(
            imageRes = R.drawable.img_chair_yoga_kit,
            title = localizationProvider.getString(R.string.workout_preview_no_equipment_yet_question),
            productTitle = localizationProvider.getString(R.string.workout_preview_promo_chair_yoga_essential_kit),
            discount = localizationProvider.getString(R.string.workout_preview_promo_discount, percent25),
            actionText = localizationProvider.getString(R.string.workout_preview_buy_now),
            onBannerViewedAction = SuspendAction(null) {
                // Reports WorkoutKit.ChairYogaKitFemale positionally; the click event below names
                // the same kit.
                actionDispatcher.dispatch(action = EquipmentShopBannerViewed(WorkoutKit.ChairYogaKitFemale))
            },
            onBannerClickAction = SuspendAction(null) { visibleArea: Float ->
                actionDispatcher.dispatch(
                    action = EquipmentShopBannerClicked(
                        equipment = WorkoutKit.ChairYogaKitFemale,
                        workoutId = estimate.workout.id,
                        visibleFraction = visibleArea
                    )
                )
            }
        )
    }

    /**
     * Reached for id 172 or the single key in miniReformerKitKey; it is the only banner using the
     * studio-like-experience title.
     */
    fun getMiniReformerBanner(estimate: WorkoutEstimate): IxvoTroBannerProps {
        val percent25 = localizationProvider.getString(R.string.percent_format, 25)
        return IxvoTroBannerProps(
            imageRes = R.drawable.img_mini_reformer_kit,
            title = localizationProvider
                .getString(R.string.workout_preview_get_studio_like_experience),
            productTitle = localizationProvider
                .getString(R.string.workout_preview_promo_mini_reformer_kit),
            discount = localizationProvider
                .getString(R.string.workout_preview_promo_discount, percent25),
            actionText = localizationProvider.getString(R.string.workout_preview_buy_now),
            onBannerViewedAction = SuspendAction(null) {
                // Reports WorkoutKit.MiniReformerKitFemale, matching the click event below.
                actionDispatcher.dispatch(action = EquipmentShopBannerViewed(equipment = WorkoutKit.MiniReformerKitFemale))
            },
            onBannerClickAction = SuspendAction(null) { visibleArea: Float ->
                actionDispatcher.dispatch(
                    action = EquipmentShopBannerClicked(
                        equipment = WorkoutKit.MiniReformerKitFemale,
                        workoutId = estimate.workout.id,
                        visibleFraction = visibleArea
                    )
                )
            }
        )
    }

    /**
     * Reached for ids 200 and 206 or any somaticKeys key, but only after all calisthenics branches
     * have failed.
     */
    fun getSomaticBanner(estimate: WorkoutEstimate): IxvoTroBannerProps {
        val percent25 = localizationProvider.getString(R.string.percent_format, 25)
        return IxvoTroBannerProps(
            imageRes = R.drawable.img_somatic_kit,
            title = localizationProvider.getString(R.string.workout_preview_somatic_kit_title),
            productTitle = localizationProvider.getString(R.string.workout_preview_somatic_kit),
            discount = localizationProvider.getString(R.string.workout_preview_promo_discount, percent25),
            actionText = localizationProvider.getString(R.string.workout_preview_buy_now),
            onBannerViewedAction = SuspendAction(null) {
                // Reports WorkoutKit.SomaticKit, as the click event below does.
                actionDispatcher.dispatch(action = EquipmentShopBannerViewed(WorkoutKit.SomaticKit))
            },
            onBannerClickAction = SuspendAction(null) { visibleArea: Float ->
                actionDispatcher.dispatch(
                    action = EquipmentShopBannerClicked(
                        equipment = WorkoutKit.SomaticKit,
                        workoutId = estimate.workout.id,
                        visibleFraction = visibleArea
                    )
                )
            }
        )
    }

    /**
     * map sends id 98 or either stretchingFemaleKeys key here, after the somatic branch.
     */
    fun getStretchingBanner(estimate: WorkoutEstimate): IxvoTroBannerProps {
        val percent25 = localizationProvider.getString(R.string.percent_format, 25)
        return IxvoTroBannerProps(
            imageRes = R.drawable.img_stretching_kit,
            title = localizationProvider.getString(R.string.workout_preview_somatic_kit_title),
            productTitle = localizationProvider.getString(R.string.workout_preview_stretching_kit),
            discount = localizationProvider.getString(R.string.workout_preview_promo_discount, percent25),
            actionText = localizationProvider.getString(R.string.workout_preview_buy_now),
            onBannerViewedAction = SuspendAction(null) {
                // Reports WorkoutKit.StretchingKit; keep it equal to the kit in the click event.
                actionDispatcher
                    .dispatch(action = EquipmentShopBannerViewed(WorkoutKit.StretchingKit))
            },
            onBannerClickAction = SuspendAction(null) { visibleArea: Float ->
                actionDispatcher.dispatch(
                    action = EquipmentShopBannerClicked(
                        equipment = WorkoutKit.StretchingKit,
                        workoutId = estimate.workout.id,
                        visibleFraction = visibleArea
                    )
                )
            }
        )
    }

    /**
     * Reached for ids 192 and 30 or either walkingFemaleKeys key, just before the full-body
     * branch.
     */
    fun getWalkingBanner(estimate: WorkoutEstimate): IxvoTroBannerProps {
        val percent25 = localizationProvider.getString(R.string.percent_format, 25)
        return IxvoTroBannerProps(
            imageRes = R.drawable.img_walking_kit,
            title = localizationProvider.getString(R.string.workout_preview_somatic_kit_title),
            productTitle = localizationProvider.getString(R.string.workout_preview_walking_kit),
            discount = localizationProvider.getString(R.string.workout_preview_promo_discount, percent25),
            actionText = localizationProvider.getString(R.string.workout_preview_buy_now),
            onBannerViewedAction = SuspendAction(null) {
                // Reports WorkoutKit.WalkingKit, matching the click event below.
                actionDispatcher.dispatch(action = EquipmentShopBannerViewed(WorkoutKit.WalkingKit))
            },
            onBannerClickAction = SuspendAction(null) { visibleArea: Float ->
                actionDispatcher.dispatch(
                    action = EquipmentShopBannerClicked(
                        equipment = WorkoutKit.WalkingKit,
                        workoutId = estimate.workout.id,
                        visibleFraction = visibleArea
                    )
                )
            }
        )
    }

    /**
     * The equipment banner of a workout preview (written from MapToViewStateFunction's call): the kit
     * whose collection ids or program keys (the sets below, in their order; the first match wins)
     * hold the preview's source, once the user's properties are loaded; no banner otherwise.
     */
    fun map(
        caltaTixSource: WorkoutSource,
        pridaTroState: PridaTroState,
        userPropertiesState: LoadState,
        caltaTix: WorkoutEstimate
    ): IxvoTroBannerProps? {
        // Any LoadState other than Loaded yields no banner; the smart cast after this check is
        // what lets the lines below read userPropertiesState.user.
        if (userPropertiesState !is LoadState.Loaded) return null
        // -1 is in none of the id sets below, so a source without a collection id can only match
        // through its program key.
        val id = caltaTixSource.collectionId ?: -1
        // Substitutes a non-null String so the key sets can be tested with in.
        val key = caltaTixSource.programKey ?: ""
        // Gender is read only by the Pilates branch, through the builder, and by the id-based
        // calisthenics branch.
        val gender = userPropertiesState.user.gender
        // Order decides sources that match several sets; key-based calisthenics branches come
        // before the id-based one, so a militaryFemaleKeys key gives the Ivory banner even for a
        // MALE user with id 102.
        return when {
            // If this branch matches but the state is not Resolved, the result is null and later
            // branches are not tried; for example, id 174 with an unresolved state gives no
            // banner.
            id in pilatesEssentialTypeIds || id in pilatesKitTypeIds ||
                key in homePilatesYoungFemaleKeys || key in homePilatesEquipmentKeys ->
                (pridaTroState as? PridaTroState.Resolved)?.let { getPilatesEssentialKitBanner(it, gender, caltaTix) }
            // Id 175 and the wall-Pilates keys both yield the power kit banner.
            id in pilatesPowerTypeId || key in wallPilatesKeys -> getYoungPowerKitBanner(caltaTix)
            // Two separate sculpt key sets are checked here, and either one selects the sculpt
            // banner.
            id in pilatesSculptTypeId || key in homePilatesSculptKitKeys || key in homePilatesSculptKitKey ->
                getYoungSculptKitBanner(caltaTix)
            // The studio kit is selected by id 201 or its one key.
            id in pilatesStudioTypeId || key in homePilatesStudioKitKey -> getYoungStudioKitBanner(caltaTix)
            // Chair-yoga ids and senior chair-yoga keys share this branch.
            id in chairYogaTypeIds || key in seniorChairYogaKeys -> getChairYogaEssentialKitBanner(caltaTix)
            // The mini reformer is selected by id 172 or its one key.
            id in miniReformerTypeId || key in miniReformerKitKey -> getMiniReformerBanner(caltaTix)
            // Key-only branch: the female calisthenics and female military keys give the Ivory
            // calisthenics banner without consulting gender.
            key in calisthenicsFemaleKeys || key in militaryFemaleKeys -> getIvoryCalisthenicsBanner(caltaTix)
            // Key-only branch: the male and senior-male military keys give the male banner
            // whatever the gender.
            key in calisthenicsMaleKeys || key in militarySeniorMaleKeys -> getCalisthenicsBanner(caltaTix)
            // The gender split applies only to ids 102 and 193 whose key matched no earlier set.
            id in calisthenicsTypeIds ->
                if (gender == Gender.FEMALE) getIvoryCalisthenicsBanner(caltaTix) else getCalisthenicsBanner(caltaTix)
            // Somatic is selected by id or key; it is reached only after every calisthenics
            // branch.
            id in somaticTypeIds || key in somaticKeys -> getSomaticBanner(caltaTix)
            // Stretching follows somatic, so a source in both somatic and stretching sets gets the
            // somatic banner.
            id in stretchingTypeId || key in stretchingFemaleKeys -> getStretchingBanner(caltaTix)
            // Walking is the last branch with keys.
            id in walkingTypeIds || key in walkingFemaleKeys -> getWalkingBanner(caltaTix)
            // Full body is matched by id alone; anything left over gets no banner.
            id in fullBodyTypeId -> getFullBodyKitBanner(caltaTix)
            else -> null
        }
    }

    /**
     * Immutable lookup sets shared by every instance; map tests membership only, so adding a value
     * to a set reroutes matching sources, and a value placed in two sets goes to whichever branch
     * comes first in map.
     */
    companion object {
        /**
         * The five young-female intensity keys that route to the Pilates essential banner.
         */
        val homePilatesYoungFemaleKeys = setOf(
            NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_BEGINNER.key,
            NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_BEGINNER_NEXT_UP.key,
            NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_BEGINNER_FLOW.key,
            NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_MEDIUM.key,
            NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_ADVANCED.key
        )

        /**
         * Holds only the EVIA sculpt key; homePilatesSculptKitKey below holds the other, and map
         * checks both.
         */
        val homePilatesSculptKitKeys = setOf(
            NorteTixOverriddenKey.HOME_PILATES_YOUNG_EVIA_FEMALE_SCULPT_KIT_WITH_EQUIPMENT.value
        )

        /**
         * All of these route to the Pilates essential banner, male and no-equipment keys included;
         * the kit is then chosen by tags and gender, not by the key.
         */
        val homePilatesEquipmentKeys = setOf(
            NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_EQUIPMENT_BEGINNER.key,
            NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_EQUIPMENT_MEDIUM.key,
            NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_FEMALE_EQUIPMENT_ADVANCED.key,
            NorteTixOverriddenKey.HOME_PILATES_SENIOR_FEMALE_WITH_EQUIPMENT.value,
            NorteTixOverriddenKey.HOME_PILATES_SENIOR_FEMALE_NO_EQUIPMENT.value,
            NorteTixOverriddenKey.HOME_PILATES_YOUNG_MALE_WITH_EQUIPMENT.value,
            NorteTixOverriddenKey.HOME_PILATES_YOUNG_MALE_NO_EQUIPMENT.value,
            NorteTixOverriddenKey.HOME_PILATES_LANA_FEMALE_NO_EQUIPMENT.value,
            NorteTixOverriddenKey.HOME_PILATES_LANA_FEMALE_WITH_EQUIPMENT.value,
            NorteTixOverriddenKey.HOME_PILATES_NATALY_FEMALE_NO_EQUIPMENT.value,
            NorteTixOverriddenKey.HOME_PILATES_NATALY_FEMALE_WITH_EQUIPMENT.value,
            NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_MALE_BEGINNER.key,
            NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_MALE_MEDIUM.key,
            NorteTixIntensityLevelKeys.HOME_PILATES_YOUNG_MALE_ADVANCED.key,
        )

        /**
         * Power kit keys, mixing overridden values and intensity-level keys; any of them selects
         * getYoungPowerKitBanner.
         */
        val wallPilatesKeys = setOf(
            NorteTixOverriddenKey.HOME_PILATES_YOUNG_FEMALE_POWER_KIT_WITH_EQUIPMENT.value,
            NorteTixOverriddenKey.WALL_PILATES_YOUNG_LONG.value,
            NorteTixOverriddenKey.WALL_PILATES_YOUNG_MEDIUM_POWER_KIT_FEMALE.value,
            NorteTixIntensityLevelKeys.WALL_PILATES_YOUNG_FEMALE_BEGINNER_LIMITATIONS_NONE.key,
            NorteTixIntensityLevelKeys.WALL_PILATES_YOUNG_FEMALE_MIDDLE_LIMITATIONS_NONE.key,
            NorteTixIntensityLevelKeys.WALL_PILATES_YOUNG_FEMALE_ADVANCED_LIMITATIONS_NONE.key
        )

        /**
         * Single-key sets for sculpt, studio and mini reformer, each tested with in just like the
         * larger sets.
         */
        val homePilatesSculptKitKey = setOf(NorteTixOverriddenKey.HOME_PILATES_YOUNG_FEMALE_SCULPT_KIT_WITH_EQUIPMENT.value)
        val homePilatesStudioKitKey = setOf(NorteTixOverriddenKey.HOME_PILATES_YOUNG_FEMALE_STUDIO_KIT_WITH_EQUIPMENT.value)
        val miniReformerKitKey = setOf(NorteTixOverriddenKey.MINI_REFORMER_YOUNG_FEMALE_WITH_EQUIPMENT.value)
        /**
         * Current and legacy senior chair-yoga keys plus the with-equipment override; all select
         * the chair-yoga banner.
         */
        val seniorChairYogaKeys = setOf(
            NorteTixOverriddenKey.SENIOR_CHAIR_YOGA_FEMALE_WITH_EQUIPMENT.value,
            NorteTixIntensityLevelKeys.SENIOR_CHAIR_YOGA_FEMALE_BEGINNER.key,
            NorteTixIntensityLevelKeys.SENIOR_CHAIR_YOGA_FEMALE_MEDIUM.key,
            NorteTixIntensityLevelKeys.SENIOR_CHAIR_YOGA_FEMALE_ADVANCED.key,
            NorteTixIntensityLevelKeys.SENIOR_CHAIR_YOGA_FEMALE_BEGINNER_LEGACY.key,
            NorteTixIntensityLevelKeys.SENIOR_CHAIR_YOGA_FEMALE_MEDIUM_LEGACY.key,
            NorteTixIntensityLevelKeys.SENIOR_CHAIR_YOGA_FEMALE_ADVANCED_LEGACY.key
        )

        /**
         * Male calisthenics keys, legacy and equipment variants included, give the male banner
         * before any gender check.
         */
        val calisthenicsMaleKeys = setOf(
            NorteTixIntensityLevelKeys.CALISTHENICS_MALE_BEGINNER.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_MALE_MEDIUM.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_MALE_ADVANCED.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_MALE_BEGINNER_LEGACY.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_MALE_MEDIUM_LEGACY.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_MALE_ADVANCED_LEGACY.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_YOUNG_MALE_BEGINNER_LEGACY.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_MALE_EQUIPMENT_BEGINNER.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_MALE_EQUIPMENT_MEDIUM.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_MALE_EQUIPMENT_ADVANCED.key
        )

        /**
         * Both no-kit and with-equipment senior male military keys lead to the male calisthenics
         * banner.
         */
        val militarySeniorMaleKeys = setOf(
            NorteTixIntensityLevelKeys.MILITARY_SENIOR_MALE_NO_KIT_BEGINNER.key,
            NorteTixIntensityLevelKeys.MILITARY_SENIOR_MALE_NO_KIT_MEDIUM.key,
            NorteTixIntensityLevelKeys.MILITARY_SENIOR_MALE_NO_KIT_ADVANCED.key,
            NorteTixIntensityLevelKeys.MILITARY_SENIOR_MALE_WITH_EQUIPMENT_BEGINNER.key,
            NorteTixIntensityLevelKeys.MILITARY_SENIOR_MALE_WITH_EQUIPMENT_MEDIUM.key,
            NorteTixIntensityLevelKeys.MILITARY_SENIOR_MALE_WITH_EQUIPMENT_ADVANCED.key
        )

        /**
         * Female military keys, kit and no-kit, lead to the Ivory calisthenics banner.
         */
        val militaryFemaleKeys = setOf(
            NorteTixIntensityLevelKeys.MILITARY_FEMALE_NO_KIT_BEGINNER.key,
            NorteTixIntensityLevelKeys.MILITARY_FEMALE_NO_KIT_MEDIUM.key,
            NorteTixIntensityLevelKeys.MILITARY_FEMALE_NO_KIT_ADVANCED.key,
            NorteTixIntensityLevelKeys.MILITARY_FEMALE_KIT_BEGINNER.key,
            NorteTixIntensityLevelKeys.MILITARY_FEMALE_KIT_MEDIUM.key,
            NorteTixIntensityLevelKeys.MILITARY_FEMALE_KIT_ADVANCED.key
        )

        /**
         * Female calisthenics keys, checked together with militaryFemaleKeys in one branch.
         */
        val calisthenicsFemaleKeys = setOf(
            NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_BEGINNER.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_BEGINNER_NEXT_UP.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_BEGINNER_FLOW.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_MEDIUM.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_ADVANCED.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_MEDIUM_LEGACY.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_EQUIPMENT_BEGINNER.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_EQUIPMENT_MEDIUM.key,
            NorteTixIntensityLevelKeys.CALISTHENICS_FEMALE_EQUIPMENT_ADVANCED.key
        )

        /**
         * Two overridden values and four intensity keys, all selecting the somatic banner.
         */
        val somaticKeys = setOf(
            NorteTixOverriddenKey.SOMATIC_FEMALE_KIT_WITH_EQUIPMENT.value,
            NorteTixOverriddenKey.SOMATIC_274.value,

            NorteTixIntensityLevelKeys.SOMATIC_EXERCISES_FEMALE_BEGINNER.key,
            NorteTixIntensityLevelKeys.SOMATIC_EXERCISES_FEMALE_MEDIUM.key,
            NorteTixIntensityLevelKeys.SOMATIC_EXERCISES_FEMALE_ADVANCED.key,
            NorteTixIntensityLevelKeys.SOMATIC_EXERCISES_FEMALE_BEGINNER_LEGACY.key,
        )

        /**
         * With- and no-equipment stretching overrides; both select the stretching banner.
         */
        val stretchingFemaleKeys = setOf(
            NorteTixOverriddenKey.STRETCHING_FEMALE_WITH_EQUIPMENT.value,
            NorteTixOverriddenKey.STRETCHING_FEMALE_NO_EQUIPMENT.value
        )

        /**
         * With- and without-equipment indoor walking overrides, both selecting the walking banner.
         */
        val walkingFemaleKeys = setOf(
            NorteTixOverriddenKey.INDOOR_WALKING_FEMALE_WITH_EQUIPMENT.value,
            NorteTixOverriddenKey.INDOOR_WALKING_FEMALE_WITHOUT_EQUIPMENT.value,
        )

        /**
         * Collection ids compared with collectionId; pilatesEssentialTypeIds and pilatesKitTypeIds
         * feed the same branch and differ only in name.
         */
        val pilatesEssentialTypeIds = setOf(106, 131, 134)
        val pilatesKitTypeIds = setOf(174, 177, 186)
        val pilatesPowerTypeId = setOf(175)
        val pilatesSculptTypeId = setOf(176)
        val pilatesStudioTypeId = setOf(201)
        /**
         * The two ids here are tested in the chair-yoga branch.
         */
        val chairYogaTypeIds = setOf(148, 61)
        val miniReformerTypeId = setOf(172)
        /**
         * The only id set whose branch splits on gender.
         */
        val calisthenicsTypeIds = setOf(102, 193)
        val somaticTypeIds = setOf(200, 206)
        val stretchingTypeId = setOf(98)
        val walkingTypeIds = setOf(192, 30)
        /**
         * Checked last in map, so any id also placed in an earlier set would never reach the
         * full-body banner.
         */
        val fullBodyTypeId = setOf(101)

        /**
         * An Array rather than a Set, so element order is kept and duplicates would not be
         * removed; it holds thirteen upsell PridaTro values.
         */
        val upsellPridaTro = arrayOf(
            PridaTro.pilatesKitFemaleUpsell,
            PridaTro.pilatesKitMaleUpsell,
            PridaTro.chairYogaKitFemaleUpsell,
            PridaTro.miniReformerKitUpsell,
            PridaTro.pilatesPowerKitFemaleUpsell,
            PridaTro.pilatesSculptKitFemaleUpsell,
            PridaTro.pilatesStudioKitFemaleUpsell,
            PridaTro.calisthenicsKitMaleUpsell,
            PridaTro.calisthenicsKitFemaleUpsell,
            PridaTro.somaticKitFemaleUpsell,
            PridaTro.stretchingKitFemaleUpsell,
            PridaTro.walkingKitFemaleUpsell,
            PridaTro.fullBodyKitFemaleUpsell,
        )
    }
}
