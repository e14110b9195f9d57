/*
 * Four fixed categories, GOOGLE, WEB, HARDWARE and CHINA, with no data.
 */
package com.jalvivo.obvibex.alrero.database.entities.types

internal enum class CategoryType {
    GOOGLE,
    WEB,
    HARDWARE,
    CHINA
}
