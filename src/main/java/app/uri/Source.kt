package app.uri

/**
 * A source of content; [UriHolder] is one, over a [android.net.Uri]. Its callers give it no members.
 */
interface Source {
    abstract class Base : Source
}
