package io.intercom.android.sdk.survey.ui.questiontype.text

import io.intercom.android.sdk.survey.ui.models.Answer

/**
 * Stand-in for the Intercom SDK's long-text answer mapping (the SDK is not served): the answer's text.
 */
fun mapLongTextAnswer(answer: Answer): String = answer.toString()
