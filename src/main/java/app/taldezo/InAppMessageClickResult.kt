package app.taldezo

import com.onesignal.inAppMessages.InAppMessageActionUrlType

/**
 * [InAppMessageClickResult] provides information about what happened when a user interacted with an in-app message.
 */

interface InAppMessageClickResult {


    /**
     * The ID of the action that was performed, if any.
     */
    val actionId: String?

    /**
     * [url] is the URL that will be opened when the in-app message is interacted with,
     * or `null` if there is none.
     */
    val url: String?

    /**
     * [urlTarget] is the type of URL action that will occur when the in-app message is clicked.
     */
    val urlTarget: InAppMessageActionUrlType?

    /**
     * [closingMessage] is a value which indicates whether this particular interaction will result in the in-app message closing or not.
     */
    val closingMessage: Boolean
}
