package io.intercom.android.sdk.survey.ui.models

/**
 * Stand-in for the Intercom SDK's survey answer (the SDK is not served); no members are called.
 */
open class Answer
