/*
 * Base for parsed HLS playlists: the URL, the tags and the independent-segments flag, all fixed at
 * construction.
 */
package app.hls.playlist;

import java.util.Collections;
import java.util.List;

import manifest.Sortable;

/** Represents an HLS playlist. */
public abstract class HlsPlaylist implements Sortable<HlsPlaylist> {
	public final String url;

	public final boolean hasIndependentSegments;

	public final List<String> tags;

	public HlsPlaylist(String url, List<String> tags, boolean hasIndependentSegments) {
		this.url = url;
		// The field is a read-only view, so changes to the passed list still show through, and a
		// null list throws NullPointerException.
		this.tags = Collections.unmodifiableList(tags);
		this.hasIndependentSegments = hasIndependentSegments;
	}
}
