/*
 * Singleton Throwable with a fixed message about null business user properties.
 */
package com.jalvivo.obvibex.user.repository

internal object BusinessUserPropertiesIsNull : Throwable("Business user properties is null")
