/*
 * Maps each MoreTabItem to the MoreTabItemProps that draws its row: an icon drawable, a title
 * string resource, a test tag, an optional subtitle resource, and the item and section passed in.
 * The when is an expression with no else branch, so it compiles only while it names every
 * MoreTabItem value. Adding a value breaks the build here until a branch is written. Most branches
 * are constants. Only CALORIE_TRACKER and STATISTICS read the view state, and each picks one of
 * two titles. BasicMoreTabItemMapper falls back to this object for every item it does not build
 * itself.
 */
package moretab.items

import app.cache.factory.MoreTabViewState
import com.jalvivo.obvibex.moretab.screens.MoreTabSection
import com.jalvivo.obvibex.reduxcore.calories.isAiCalorieTrackerEnabled
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem
import com.jalvivo.workoutme.R
import moretab.MoreTabItemProps
import text.TextSpecs

internal object MoreTabItemMapper : MoreTabItemBuilder {

    /**
     * builderContext supplies pridaTroState, featureAccessState and remoteConfigState to the
     * calorie check, and fendaDexMode to the statistics title. All other branches ignore it.
     */
    override fun create(
        item: MoreTabItem,
        section: MoreTabSection,
        builderContext: MoreTabViewState,
    ) = when (item) {
        // The test tag here is "trainings" rather than the enum name. BasicMoreTabItemMapper uses
        // the same string for TRAININGS, so the item keeps one tag whichever mapper builds it.
        MoreTabItem.TRAININGS -> MoreTabItemProps(
            imageSrc = R.drawable.ic_workouts,
            title = TextSpecs.ResourceTitle(R.string.workouts_tab_title),
            testTag = "trainingsItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        // Not every test tag follows the camel-cased enum name. PERIOD_TRACKER, WATER_TRACKER,
        // SNAP_YOUR_MEAL, BETTER_ME_STORE, BETTER_ME_BAND, BETTER_ME_SCALE and PREMIUM_ACCESS use
        // other strings. Read a tag from its branch here rather than building it from the name.
        MoreTabItem.PERIOD_TRACKER -> MoreTabItemProps(
            imageSrc = R.drawable.ic_more_tab_period_tracker,
            title = TextSpecs.ResourceTitle(R.string.period_tracker_track_cycle),
            testTag = "dalnoLorItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        // The icon and tag match BasicMoreTabItemMapper's WATER_TRACKER branch, but the title
        // differs: more_tab_water_tracker here against more_tab_plan_drink_water there. The text a
        // user sees depends on which mapper is in use.
        MoreTabItem.WATER_TRACKER -> MoreTabItemProps(
            imageSrc = R.drawable.ic_water,
            title = TextSpecs.ResourceTitle(R.string.more_tab_water_tracker),
            testTag = "briroRaItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        // WALK, FASTING, FOOD and CALORIE_TRACKER likewise share icon and tag with
        // BasicMoreTabItemMapper and differ only in title. TRAININGS differs in icon too:
        // ic_workouts here, ic_running there.
        MoreTabItem.WALK -> MoreTabItemProps(
            imageSrc = R.drawable.ic_activity_thin,
            title = TextSpecs.ResourceTitle(R.string.more_tab_walk),
            testTag = "walkItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        // FOOD uses "foodItemTestTag", and BasicMoreTabItemMapper uses the same string.
        MoreTabItem.FOOD -> MoreTabItemProps(
            imageSrc = R.drawable.ic_more_tab_food,
            title = TextSpecs.ResourceTitle(R.string.food_tab_meals),
            testTag = "foodItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        // The title is decided on every call. isAiCalorieTrackerEnabled takes three states from
        // builderContext. True gives nutrition_title and false gives more_tab_calorie_tracker. The
        // icon and tag stay the same either way, so a tag lookup passes in both cases. A check on
        // the text must know the flag.
        MoreTabItem.CALORIE_TRACKER -> MoreTabItemProps(
            imageSrc = R.drawable.ic_more_tab_calorie_tracker,
            title = TextSpecs.ResourceTitle(
                if (isAiCalorieTrackerEnabled(
                        pridaTroState = builderContext.pridaTroState,
                        featureAccessState = builderContext.featureAccessState,
                        remoteConfigState = builderContext.remoteConfigState,
                    )
                ) R.string.nutrition_title else R.string.more_tab_calorie_tracker
            ),
            testTag = "calorieTrackerItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        MoreTabItem.SNAP_YOUR_MEAL -> MoreTabItemProps(
            imageSrc = R.drawable.ic_snap_meal,
            title = TextSpecs.ResourceTitle(R.string.today_snap_your_meal),
            testTag = "evtaVikItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        MoreTabItem.FASTING -> MoreTabItemProps(
            imageSrc = R.drawable.ic_fasting_black,
            title = TextSpecs.ResourceTitle(R.string.today_fasting),
            testTag = "fastingItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        MoreTabItem.BETTER_ME_STORE -> MoreTabItemProps(
            imageSrc = R.drawable.ic_sportswear,
            title = TextSpecs.ResourceTitle(R.string.profile_option_obvibex_store),
            testTag = "obviBexStoreItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        MoreTabItem.CHALLENGES -> MoreTabItemProps(
            imageSrc = R.drawable.ic_more_tab_challenges,
            title = TextSpecs.ResourceTitle(R.string.home_bottom_menu_challenges),
            testTag = "challengesItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        // subtitle takes a bare string resource id rather than a TextSpecs wrapper, and null
        // leaves it unset. Only INVITE_FRIEND, PILATES_KIT, ONE_ON_ONE_COACHING and the six
        // members-only kits below set one.
        MoreTabItem.INVITE_FRIEND -> MoreTabItemProps(
            imageSrc = R.drawable.ic_gift,
            title = TextSpecs.ResourceTitle(R.string.profile_option_referral_title),
            testTag = "inviteFriendItemTestTag",
            type = item,
            section = section,
            subtitle = R.string.referral_program_get_a_gift,
        )

        MoreTabItem.HELP -> MoreTabItemProps(
            imageSrc = R.drawable.ic_help,
            title = TextSpecs.ResourceTitle(R.string.profile_option_help),
            testTag = "helpItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        MoreTabItem.LEAVE_FEEDBACK -> MoreTabItemProps(
            imageSrc = R.drawable.ic_chat,
            title = TextSpecs.ResourceTitle(R.string.profile_option_leave_feedback),
            testTag = "leaveFeedbackItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        MoreTabItem.CBT -> MoreTabItemProps(
            imageSrc = R.drawable.ic_cbt,
            title = TextSpecs.ResourceTitle(R.string.more_tab_cbt),
            testTag = "cbtItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        // ic_better_me_pilates_kit is shared by five rows: PILATES_KIT, PILATES_POWER_KIT,
        // PILATES_SCULPT_KIT, PILATES_STUDIO_KIT and CHAIR_YOGA_KIT. Title and tag tell them
        // apart, and of the five only PILATES_KIT carries a subtitle.
        MoreTabItem.PILATES_KIT -> MoreTabItemProps(
            imageSrc = R.drawable.ic_better_me_pilates_kit,
            title = TextSpecs.ResourceTitle(R.string.profile_option_pilates_kit),
            testTag = "pilatesKitItemTestTag",
            type = item,
            section = section,
            subtitle = R.string.profile_option_pilates_kit_banner,
        )

        // more_tab_members_only_badge is the subtitle on six kits: CALISTHENICS_KIT,
        // CALISTHENICS_IVORY_KIT, FULL_BODY_KIT, SOMATIC_KIT, STRETCHING_KIT and WALKING_KIT.
        // Changing that string changes all six rows.
        MoreTabItem.CALISTHENICS_KIT -> MoreTabItemProps(
            imageSrc = R.drawable.ic_calisthenics_kit,
            title = TextSpecs.ResourceTitle(R.string.profile_calisthenics_kit),
            testTag = "calisthenicsKitItemTestTag",
            type = item,
            section = section,
            subtitle = R.string.more_tab_members_only_badge,
        )

        // The title and subtitle equal CALISTHENICS_KIT's. Only the icon and test tag tell these
        // two rows apart, so a test that tells them apart must use the tag.
        MoreTabItem.CALISTHENICS_IVORY_KIT -> MoreTabItemProps(
            imageSrc = R.drawable.ic_jump_rope,
            title = TextSpecs.ResourceTitle(R.string.profile_calisthenics_kit),
            testTag = "calisthenicsIvoryKitItemTestTag",
            type = item,
            section = section,
            subtitle = R.string.more_tab_members_only_badge,
        )

        MoreTabItem.SCULPT_RECOVERY_KIT -> MoreTabItemProps(
            imageSrc = R.drawable.ic_better_me_recovery_kit,
            title = TextSpecs.ResourceTitle(R.string.profile_option_sculpt_recovery_kit),
            testTag = "sculptRecoveryKitItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        MoreTabItem.PILATES_POWER_KIT -> MoreTabItemProps(
            imageSrc = R.drawable.ic_better_me_pilates_kit,
            title = TextSpecs.ResourceTitle(R.string.profile_pilates_power_kit),
            testTag = "pilatesPowerKitItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        MoreTabItem.PILATES_SCULPT_KIT -> MoreTabItemProps(
            imageSrc = R.drawable.ic_better_me_pilates_kit,
            title = TextSpecs.ResourceTitle(R.string.profile_pilates_sculpt_kit),
            testTag = "pilatesSculptKitItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        MoreTabItem.PILATES_STUDIO_KIT -> MoreTabItemProps(
            imageSrc = R.drawable.ic_better_me_pilates_kit,
            title = TextSpecs.ResourceTitle(R.string.profile_pilates_studio_kit),
            testTag = "pilatesStudioKitItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        MoreTabItem.FULL_BODY_KIT -> MoreTabItemProps(
            imageSrc = R.drawable.ic_full_body_kit,
            title = TextSpecs.ResourceTitle(R.string.profile_full_body_kit),
            testTag = "fullBodyKitItemTestTag",
            type = item,
            section = section,
            subtitle = R.string.more_tab_members_only_badge,
        )

        MoreTabItem.PILATES_CHALLENGE -> MoreTabItemProps(
            imageSrc = R.drawable.ic_yoga,
            title = TextSpecs.ResourceTitle(R.string.pilates_challenge_more_tab_title),
            testTag = "pilatesChallengeItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        MoreTabItem.CHAIR_YOGA_KIT -> MoreTabItemProps(
            imageSrc = R.drawable.ic_better_me_pilates_kit,
            title = TextSpecs.ResourceTitle(R.string.profile_chair_yoga_essential_kit),
            testTag = "chairYogaKitItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        // SOMATIC_KIT and STRETCHING_KIT share ic_somatic_kit and the members-only subtitle. They
        // differ only by title and tag.
        MoreTabItem.SOMATIC_KIT -> MoreTabItemProps(
            imageSrc = R.drawable.ic_somatic_kit,
            title = TextSpecs.ResourceTitle(R.string.somatic_kit),
            testTag = "somaticKitItemTestTag",
            type = item,
            section = section,
            subtitle = R.string.more_tab_members_only_badge,
        )

        MoreTabItem.STRETCHING_KIT -> MoreTabItemProps(
            imageSrc = R.drawable.ic_somatic_kit,
            title = TextSpecs.ResourceTitle(R.string.stretching_kit),
            testTag = "stretchingKitItemTestTag",
            type = item,
            section = section,
            subtitle = R.string.more_tab_members_only_badge,
        )

        MoreTabItem.WALKING_KIT -> MoreTabItemProps(
            imageSrc = R.drawable.ic_indoor_walking,
            title = TextSpecs.ResourceTitle(R.string.walking_kit),
            testTag = "walkingKitItemTestTag",
            type = item,
            section = section,
            subtitle = R.string.more_tab_members_only_badge,
        )

        // BETTER_ME_BAND and BETTER_ME_SCALE take their titles from bttrm_ resources and their
        // tags from other strings than the enum names.
        MoreTabItem.BETTER_ME_BAND -> MoreTabItemProps(
            imageSrc = R.drawable.ic_better_me_band,
            title = TextSpecs.ResourceTitle(R.string.bttrm_fitness_tracker),
            testTag = "obviBexBandItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        MoreTabItem.BETTER_ME_SCALE -> MoreTabItemProps(
            imageSrc = R.drawable.ic_better_me_scales,
            title = TextSpecs.ResourceTitle(R.string.bttrm_smart_scale),
            testTag = "smartScalesItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        MoreTabItem.MINI_REFORMER_KIT -> MoreTabItemProps(
            imageSrc = R.drawable.ic_reformer,
            title = TextSpecs.ResourceTitle(R.string.profile_mini_reformer_essential_kit),
            testTag = "miniReformerKitItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        // ONE_ON_ONE_COACHING shares ic_chat with LEAVE_FEEDBACK. Its own title and its banner
        // subtitle set the two rows apart.
        MoreTabItem.ONE_ON_ONE_COACHING -> MoreTabItemProps(
            imageSrc = R.drawable.ic_chat,
            title = TextSpecs.ResourceTitle(R.string.one_on_one_coaching),
            testTag = "oneOnOneCoachingItemTestTag",
            type = item,
            section = section,
            subtitle = R.string.one_on_one_coaching_banner,
        )

        MoreTabItem.PREMIUM_ACCESS -> MoreTabItemProps(
            imageSrc = R.drawable.ic_premium_access,
            title = TextSpecs.ResourceTitle(R.string.profile_plan_additions),
            testTag = "syraTraItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        // The title switches between statistics and progress on
        // fendaDexMode.isStatisticsEnabled(). The icon and test tag do not change.
        MoreTabItem.STATISTICS -> MoreTabItemProps(
            imageSrc = R.drawable.ic_statistics,
            title = TextSpecs.ResourceTitle(
                if (builderContext.fendaDexMode.isStatisticsEnabled()) {
                    // With statistics enabled, the title equals the fixed one
                    // BasicMoreTabItemMapper always uses. The two mappers give different
                    // STATISTICS titles only when the check returns false.
                    R.string.more_tab_statistics
                } else {
                    // For example, when isStatisticsEnabled() is false, the row reads
                    // more_tab_progress but keeps ic_statistics and statisticsItemTestTag.
                    R.string.more_tab_progress
                }
            ),
            testTag = "statisticsItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        // The items the enum gained since: their icon and title from their display entries.
        MoreTabItem.REMINDERS -> MoreTabItemProps(
            imageSrc = R.drawable.ic_more_tab_reminders,
            title = TextSpecs.ResourceTitle(R.string.profile_option_reminders),
            testTag = "remindersItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        // These newer branches keep the camel-cased name plus ItemTestTag pattern.
        // MANAGE_SUBSCRIPTION gives manageSubscriptionItemTestTag and PROMO_CODE gives
        // promoCodeItemTestTag.
        MoreTabItem.MANAGE_SUBSCRIPTION -> MoreTabItemProps(
            imageSrc = R.drawable.ic_subscription,
            title = TextSpecs.ResourceTitle(R.string.profile_main_manage_subscription),
            testTag = "manageSubscriptionItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )

        // Like most branches, PROMO_CODE sets no subtitle and reads nothing from builderContext.
        MoreTabItem.PROMO_CODE -> MoreTabItemProps(
            imageSrc = R.drawable.ic_promo_code,
            title = TextSpecs.ResourceTitle(R.string.enter_promo_code_title),
            testTag = "promoCodeItemTestTag",
            type = item,
            section = section,
            subtitle = null,
        )
    }
}
