package app.hls.playlist;

/**
* A factory interface for creating HLS playlist parsers.
*/
public interface PlaylistParserFactory {

	/**
     * Creates and returns a new HLS playlist parser.
     *
     * @return A new HLS playlist parser instance.
     **/
 androidx.media3.exoplayer.upstream.ParsingLoadable.Parser<HlsPlaylist> createFactory();

    /**
     * Creates and returns a new HLS playlist parser for the given playlists.
     *
     * @param currentPlaylist The first playlist handed to the parser.
     * @param masterPlaylist The second playlist handed to the parser.
     * @return A new HLS playlist parser instance.
     **/
 androidx.media3.exoplayer.upstream.ParsingLoadable.Parser<HlsPlaylist> createFactoryWithConfig(androidx.media3.exoplayer.hls.playlist.c_2 currentPlaylist, androidx.media3.exoplayer.hls.playlist.b_2 masterPlaylist);
}
