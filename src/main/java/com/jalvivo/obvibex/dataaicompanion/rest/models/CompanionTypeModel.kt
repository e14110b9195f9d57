package com.jalvivo.obvibex.dataaicompanion.rest.models

/**
 * The companion kind a session is opened with, as sent and received in companion_type.
 * PriviZaRepositoryImpl maps the domain CompanionType onto the first two values; MoshiFactory
 * decodes any other string to UNKNOWN.
 */
enum class CompanionTypeModel {
    BETTER_MIND,
    BETTER_HEALTH,
    UNKNOWN,
}
