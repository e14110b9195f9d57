/*
 * Holds a single effect, which opens the Google Fit disclosure.
 */
package com.jalvivo.obvibex.today.screens.today.list

enum class SolteBexItemEffect {
    OPEN_GOOGLE_FIT_DISCLOSURE
}
