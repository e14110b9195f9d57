/*
 * Declares ForumMarker as an empty class that has only its default constructor.
 */
package app.forum

class ForumMarker {
}
