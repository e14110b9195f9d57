/*
 * Supplies plain HlsPlaylistParser instances, a fresh one per call, with no wrapping or filtering.
 */
package app.hls.playlist;

import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;

/**
* Default implementation for {@link PlaylistParserFactory}.
* <p>
* Creates {@link HlsPlaylistParser} instances.
*/
public final class DefaultPlaylistParserFactory implements PlaylistParserFactory {
 @Override
 public final androidx.media3.exoplayer.upstream.ParsingLoadable.Parser<HlsPlaylist> createFactory() {
     return new HlsPlaylistParser();
 }

 /**
  * Both playlists go straight to the parser constructor in the same order, current then master;
  * neither method caches a parser.
  */
 @Override
 public final androidx.media3.exoplayer.upstream.ParsingLoadable.Parser<HlsPlaylist> createFactoryWithConfig(androidx.media3.exoplayer.hls.playlist.c_2 currentPlaylist, androidx.media3.exoplayer.hls.playlist.b_2 masterPlaylist) {
     return new HlsPlaylistParser(currentPlaylist, masterPlaylist);
 }
}
