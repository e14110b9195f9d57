/*
 * Declares FeedMarker as an empty class that has only its default constructor.
 */
package app.feed

class FeedMarker {
}
