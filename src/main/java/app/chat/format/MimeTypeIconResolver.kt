/*
 * Contract for turning a possibly null MIME type into a drawable resource id.
 */
package app.chat.format

public interface MimeTypeIconResolver {
    public fun iconFor(mimeType: String?): Int
}
