/*
 * Qualifier that marks a field whose time value travels as a long.
 */
package com.jalvivo.obvibex.networkcore.adapters

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DateTimeLong
