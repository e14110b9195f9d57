package com.jalvivo.obvibex.stories.viewstate

/**
 * Written from its callers: the colour scheme of a stories screen's page progress bar. DEFAULT is
 * what every stories view state gives; the preparation stories show their first page with
 * LIGHTER_UNCOMPLETED.
 */
enum class ProgressColorScheme {
    DEFAULT,
    LIGHTER_UNCOMPLETED,
}
