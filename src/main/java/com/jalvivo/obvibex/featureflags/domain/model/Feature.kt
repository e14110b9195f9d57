/*
 * Lists the feature flags known to the app and pairs each constant with the string key used to
 * match it. The companion maps a key back to its constant and lists all keys. Matching always goes
 * by key text, never by constant name.
 */
package com.jalvivo.obvibex.featureflags.domain.model

/**
 * key is the only data each constant carries. It is the value fromKey compares against and the
 * value keys() returns.
 */
enum class Feature(val key: String) {
    CALORIES_TRACKER_SEARCH_NEW("calories_tracker_search_new"),
    GROCERIES_LIST("groceries_list"),

    /**
     * This key does not match the constant name ("rounds" versus STAGES), so code that works with
     * keys must use "personal_program_rounds".
     */
    PERSONAL_PROGRAM_STAGES("personal_program_rounds"),
    PERSONAL_PROGRAM_RECOMMENDATIONS("personal_program_recommendations"),

    SWITCH_PERSONAL_PROGRAM("switch_personal_program"),

    GYM_WORKOUT_FEMALE_STORIES("gym_workout_female_stories"),

    TREADMILL_YOUNG_MALE_STORIES("treadmill_young_male_stories"),
    TREADMILL_SENIOR_MALE_STORIES("treadmill_senior_male_stories"),
    TREADMILL_YOUNG_FEMALE_STORIES("treadmill_young_female_stories"),
    TREADMILL_SENIOR_FEMALE_STORIES("treadmill_senior_female_stories"),

    OUTDOOR_WALKING_YOUNG_MALE_STORIES("outdoor_walking_young_male_stories"),
    OUTDOOR_WALKING_YOUNG_FEMALE_STORIES("outdoor_walking_young_female_stories"),
    OUTDOOR_WALKING_SENIOR_MALE_STORIES("outdoor_walking_senior_male_stories"),
    OUTDOOR_WALKING_SENIOR_FEMALE_STORIES("outdoor_walking_senior_female_stories"),

    INDOOR_WALKING_YOUNG_FEMALE_STORIES("indoor_walking_young_female_stories"),
    INDOOR_WALKING_YOUNG_MALE_STORIES("indoor_walking_young_male_stories"),
    INDOOR_WALKING_SENIOR_MALE_STORIES("indoor_walking_senior_male_stories"),
    INDOOR_WALKING_SENIOR_FEMALE_STORIES("indoor_walking_senior_female_stories"),

    TRIPLE_WORKOUT_FEMALE_STORIES("triple_workout_female_stories"),

    HOME_PILATES_FEMALE_STORIES("home_pilates_female_stories"),
    HOME_PILATES_WITH_EQUIPMENT_FEMALE_STORIES("home_pilates_with_equipment_female_stories"),
    HOME_GYM_FEMALE_STORIES("home_gym_female_stories"),
    CALISTHENICS_FEMALE_STORIES("calisthenics_female_stories"),
    CALISTHENICS_MALE_EQUIPMENT_STORIES("calisthenics_male_equipment_stories"),
    TAI_CHI_MALE_STORIES("tai_chi_male_stories"),
    CHAIR_WORKOUT_MALE_STORIES("chair_workout_male_stories"),
    MILITARY_FEMALE_STORIES("military_female_stories"),
    /**
     * This key also shares no words with the constant name:
     * fromKey("trainings_preparation_stories") returns WALL_PILATES_STORIES.
     */
    WALL_PILATES_STORIES("trainings_preparation_stories"),

    DISTANCE_WORKOUTS_RECORDING_API("distance_workout_recording_api"),

    /**
     * CBT is the default feature in DataLevelFeatureFlagsFactory, so "cbt_default" becomes the
     * default key and title of models built there.
     */
    CBT("cbt_default"),
    NUTRITION_DURING_WAR("cbt_nutrition_during_war"),
    MANAGE_SUBSCRIPTION("manage_subscription"),
    CALORIES_TRACKER("calories_tracker"),
    CHALLENGES("challenges"),
    FEEDBACK_ON_MORE_TAB("feedback_on_more_tab"),
    BANDS("bands"),
    HEALTH_CONNECT("hwa_hc"),
    STEPS_STATS_COLLECTION("steps_stats_activity_history_global"),
    CUSTOM_ACTIVITY("custom_activity"),
    REFERRAL_PROGRAM("referral_program"),
    STREAM_CHAT_BAND_HEALTH_DATA_CONSENT("stream_chat_band_health_data_consent"),
    BAND_DAILY_RECAP("band_daily_recap"),
    BAND_STEPS_STATS_DASHBOARDS("bmb_steps_stats_flag"),
    BAND_HEART_RATE_STATS_DASHBOARD("bmb_hr_stats_dashboards"),
    STREAM_CHAT_COACH_PROFILE("stream_chat_coach_profile"),
    SEDENTARY_REMINDER("bmb_sedentary_reminder_flag"),
    FITNESS_WORKOUT_FULLSCREEN("fitness_workout_fullscreen"),
    STREAM_AUDIO_MESSAGE("bmb_stream_audio_flag"),
    BAND_FIRMWARE_UPDATE("bmb_band_firmware_update"),
    FIND_BAND("bb_find_band"),
    COACH_TIPS("bb_coach_tips"),
    SCALE("bb_scale"),
    OBSERVABILITY("observability_logging"),
    CONTENT_LOAD_MONITORING("content_load_monitoring"),
    PERIOD_CALENDAR("wl_v_period_calendar"),
    HRV("hwa_hrv"),
    CHAT_CONSENT("hwa_chat_consent"),
    COURSES("hwa_courses"),
    HV_WOMAN_COURSE("hwa_hv_woman_course"),
    ATTACHMENT_STYLE_COURSE("attachment_style_course"),
    CHILDHOOD_TRAUMA_COURSE("childhood_trauma_course"),
    /**
     * AI_CALORIE_TRACKER_OLD and AI_CALORIE_TRACKER have distinct keys, so each resolves on its
     * own through fromKey.
     */
    AI_CALORIE_TRACKER_OLD("wl_v_ai_ct"),
    AI_CALORIE_TRACKER("wl_v_ai_ct_new"),
    SCALE_DETAILS("hwa_scale_details"),
    STEPS_MANUAL_DATA("hwa_steps_manual_data"),
    DISTANCE_WORKOUT_LOCALIZED_TTS("distance_workout_localized_tts"),
    BAND_BACKEND_FIRMWARE_UPDATE("hwa_be_ft_firmware"),
    SLEEP_MANUAL_DATA("hwa_sleep_manual_data"),
    GROUP_CHALLENGES("ca_group_challenges"),
    DISTANCE_WORKOUT_TREADMILL_TOGGLE("distance_workout_treadmill_toggle"),
    ONE_ON_ONE_COACHING("one_on_one_coaching"),
    HIDE_UPSELL_CHALLENGES("hide_upsell_challenges"),
    AWS_WAF_SECURITY("aws_waf_security"),
    AI_BARCODE_INTEGRATION_TOGGLE("ai_barcode_integration_toggle"),
    STRESS_LEVEL("hwa_stress_lvl"),
    WEIGHT_MANUAL_DATA("hwa_weight_manual_data"),
    DISTANCE_WORKOUT_SOUND_SETTINGS("distance_workout_sound_settings"),
    /**
     * The semicolon ends the constant list so that the companion object can follow.
     */
    FT_3("fitness_tracker_3");

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose key exactly equals
         * the argument (case-sensitive). An unknown key returns null, and if two constants ever
         * shared a key, the earlier one would win. Each call walks a fresh values() array, so the
         * cost grows with the number of constants.
         */
        fun fromKey(key: String): Feature? = values().firstOrNull { it.key == key }

        /**
         * Returns one key per constant in declaration order, so the list starts with
         * "calories_tracker_search_new" and then "groceries_list".
         */
        fun keys(): List<String> = values().map { it.key }
    }
}
