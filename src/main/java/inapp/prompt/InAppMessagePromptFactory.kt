/*
 * Declares creating an in-app message prompt from its id, which may return null.
 */
package inapp.prompt

import com.onesignal.inAppMessages.internal.prompt.impl.InAppMessagePrompt

interface InAppMessagePromptFactory {

    fun createPrompt(promptId: String): InAppMessagePrompt?
}
