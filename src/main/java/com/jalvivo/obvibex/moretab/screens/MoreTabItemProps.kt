/*
 * Binds each More-tab entry to how it looks: an icon drawable, a title string, a test tag and the
 * MoreTabItem it stands for. The 18 entries map to 18 distinct MoreTabItem values and use 18
 * distinct test tags. A lookup by either field therefore finds at most one entry.
 */
package com.jalvivo.obvibex.moretab.screens

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem
import com.jalvivo.workoutme.R

/**
 * values() returns the entries in the order written here. bannerText defaults to null, and only
 * REFERRAL_PROGRAM sets it, so any code that reads it must handle null.
 */
enum class MoreTabItemProps(
    @DrawableRes val iconId: Int,
    @StringRes val titleId: Int,
    val testTag: String,
    val item: MoreTabItem,
    @StringRes val bannerText: Int? = null
) {
    /**
     * Each entry is tied to its MoreTabItem explicitly, not by name. Several pairs are spelled
     * differently, so renaming one side does not break the other.
     */
    CALORIE_TRACKER(
        iconId = R.drawable.ic_more_tab_calorie_tracker,
        titleId = R.string.more_tab_calorie_tracker,
        testTag = "calorieTrackerItemMoreTabScreen",
        item = MoreTabItem.CALORIE_TRACKER
    ),
    WATER_TRACKER(
        iconId = R.drawable.ic_water,
        titleId = R.string.more_tab_water_tracker,
        testTag = "briroRaItemMoreTabScreen",
        item = MoreTabItem.WATER_TRACKER
    ),
    WALK(
        iconId = R.drawable.ic_activity_thin,
        titleId = R.string.more_tab_walk,
        testTag = "walkItemMoreTabScreen",
        item = MoreTabItem.WALK
    ),
    STATISTICS(
        iconId = R.drawable.ic_statistics,
        titleId = R.string.more_tab_statistics,
        testTag = "statisticsItemMoreTabScreen",
        item = MoreTabItem.STATISTICS
    ),
    /**
     * Some titles reuse strings owned by other screens, such as this program string and the home
     * menu string for CHALLENGES. Editing those texts changes this tab too.
     */
    TRAININGS(
        iconId = R.drawable.ic_more_tab_trainings,
        titleId = R.string.program_trainings,
        testTag = "trainingsItemMoreTabScreen",
        item = MoreTabItem.TRAININGS
    ),
    CHALLENGES(
        iconId = R.drawable.ic_more_tab_challenges,
        titleId = R.string.home_bottom_menu_challenges,
        testTag = "challengesItemMoreTabScreen",
        item = MoreTabItem.CHALLENGES
    ),
    FASTING(
        iconId = R.drawable.ic_fasting,
        titleId = R.string.today_fasting,
        testTag = "fastingItemMoreTabScreen",
        item = MoreTabItem.FASTING
    ),
    FOOD(
        iconId = R.drawable.ic_more_tab_food,
        titleId = R.string.food_tab_meals,
        testTag = "foodItemMoreTabScreen",
        item = MoreTabItem.FOOD
    ),
    CBT(
        iconId = R.drawable.ic_cbt,
        titleId = R.string.more_tab_cbt,
        testTag = "cbtItemMoreTabScreen",
        item = MoreTabItem.CBT
    ),
    /**
     * This entry maps to MoreTabItem.BETTER_ME_BAND even though its own name is shorter. STORE
     * below pairs the same way with BETTER_ME_STORE.
     */
    BAND(
        iconId = R.drawable.ic_better_me_band,
        titleId = R.string.profile_obvibex_band,
        testTag = "obviBexBandItemMoreTabScreen",
        item = MoreTabItem.BETTER_ME_BAND
    ),
    REMINDERS(
        iconId = R.drawable.ic_more_tab_reminders,
        titleId = R.string.profile_option_reminders,
        testTag = "remindersItemMoreTabScreen",
        item = MoreTabItem.REMINDERS
    ),
    /**
     * This is the only entry with bannerText, and its item is INVITE_FRIEND.
     */
    REFERRAL_PROGRAM(
        iconId = R.drawable.ic_gift,
        titleId = R.string.profile_option_referral_title,
        testTag = "inviteFriendItemItemMoreTabScreen",
        item = MoreTabItem.INVITE_FRIEND,
        bannerText = R.string.referral_program_get_a_gift
    ),
    HELP(
        iconId = R.drawable.ic_help,
        titleId = R.string.profile_option_help,
        testTag = "helpItemMoreTabScreen",
        item = MoreTabItem.HELP
    ),
    PREMIUM_ACCESS(
        iconId = R.drawable.ic_premium_access,
        titleId = R.string.profile_premium_access,
        testTag = "syraTraItemMoreTabScreen",
        item = MoreTabItem.PREMIUM_ACCESS
    ),
    MANAGE_SUBSCRIPTION(
        iconId = R.drawable.ic_subscription,
        titleId = R.string.profile_main_manage_subscription,
        testTag = "manageSubscriptionItemMoreTabScreen",
        item = MoreTabItem.MANAGE_SUBSCRIPTION
    ),
    STORE(
        iconId = R.drawable.ic_better_me_store,
        titleId = R.string.profile_option_obvibex_store,
        testTag = "obviBexStoreItemMoreTabScreen",
        item = MoreTabItem.BETTER_ME_STORE
    ),
    FEEDBACK(
        iconId = R.drawable.ic_leave_feedback,
        titleId = R.string.profile_option_leave_feedback,
        testTag = "leaveFeedbackItemMoreTabScreen",
        item = MoreTabItem.LEAVE_FEEDBACK
    ),
    /**
     * This is the last entry. A new entry should use an unused MoreTabItem and an unused test tag
     * to keep lookups one-to-one.
     */
    PROMO_CODE(
        iconId = R.drawable.ic_promo_code,
        titleId = R.string.enter_promo_code_title,
        testTag = "promoCodeItemMoreTabScreen",
        item = MoreTabItem.PROMO_CODE
    )
}
