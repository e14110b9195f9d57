package app.di12

import app.dalnolor.prefs.DalnoLorPrefs

/**
 * The program days still to restore when a plan is selected: the "program_days_to_restore" key,
 * which the preferences give as cycleLength.
 */
internal var DalnoLorPrefs.retention: Int
    get() = cycleLength
    set(value) {
        cycleLength = value
    }

/**
 * Whether the program settings were opened: the "personal_plan_info_viewed" key, which the
 * preferences read as isPinned and set with flush (the key is only ever set).
 */
internal var DalnoLorPrefs.isProgramSettingsOpened: Boolean
    get() = isPinned
    set(value) {
        if (value) flush()
    }
