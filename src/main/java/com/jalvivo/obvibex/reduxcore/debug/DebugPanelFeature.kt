package com.jalvivo.obvibex.reduxcore.debug

/**
 * title is display text; declaration order fixes ordinal and entries order.
 */
enum class DebugPanelFeature(val title: String) {
    ROOT("Root"),
    ONBOARDING("Onboarding"),
    FEATURE_FLAGS("Feature flags"),
    BANDS("Band"),
    SCALE("Scale"),
    PERSONAL_PROGRAM("Personal program"),
    PERIOD_TRACKER("Period tracker"),
    REMOTE_CONFIG("Override Remote Config"),
    WORKER_INTERVAL("Worker Interval"),
    PURCHASES("Purchases"),
    DEVICE_INFO("Device info"),
    LOCALE("Locale"),
    SAVE_STATE("Save state snapshot"),
    CODELAB("Codelab"),
    KILL_SWITCHES("Kill Switches"),
    // Written: the panels the debug panel's members injector and mappers name that the list lacked.
    APP_UPDATE("App update"),
    ANALYTICS_LOGGING("Analytics logging"),
    OVERRIDE_API_HOSTS("Override API hosts"),
    WEB_TAGS("Web tags"),
    FITNESS_TRACKER("Fitness tracker"),
    MOCK_HEALTH_DATA("Mock health data"),
    COURSE("Course"),
    CHALLENGES("Challenges"),
    CLEAR_ALL_DATA("Clear all data");

    /** The root panel's section this panel is listed under (written: the root mapper groups the panels by it). */
    val group: Group
        get() = when (this) {
            ROOT -> Group.ROOT
            BANDS, SCALE, FITNESS_TRACKER -> Group.DEVICES
            CLEAR_ALL_DATA -> Group.DANGER
            else -> Group.GENERAL
        }

    /** The root panel's sections, in the order they are listed; DANGER rows are drawn as destructive. */
    enum class Group(val title: String) {
        ROOT("Root"),
        GENERAL("General"),
        DEVICES("Devices"),
        DANGER("Danger zone"),
    }
}
