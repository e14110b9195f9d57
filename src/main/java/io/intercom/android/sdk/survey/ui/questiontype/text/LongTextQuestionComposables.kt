/*
 * Holds one composable lambda whose body is empty, so invoking it draws nothing.
 */
package io.intercom.android.sdk.survey.ui.questiontype.text

import androidx.compose.runtime.Composable

internal object LongTextQuestionComposables {

    /**
     * Empty composable content.
     */
    val longTextQuestionEmptyContent: @Composable () -> Unit = {}

}
