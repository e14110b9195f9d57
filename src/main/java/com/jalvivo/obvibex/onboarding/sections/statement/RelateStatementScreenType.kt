/*
 * Enumerates two statement screen types, first and second, as constants only.
 */
package com.jalvivo.obvibex.onboarding.sections.statement

enum class RelateStatementScreenType {
    FIRST_STATEMENT,
    SECOND_STATEMENT
}
