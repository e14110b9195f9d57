package app.hls.playlist;

import java.util.List;

import manifest.ChartComponent;

import streams.AudioRecordingUiState;

/**
* Factory decorator that wraps another {@link PlaylistParserFactory} and passes
* a list of filters along with each parser it creates.
*/
public final class FilteringPlaylistParserFactory implements PlaylistParserFactory {

    public final PlaylistParserFactory delegate;
    public final List<AudioRecordingUiState> filters;

    /**
     * Creates a new playlist parser factory with filtering.
     *
     * @param delegate The underlying factory to delegate parser creation to.
     * @param filters A list of filters handed to the created parsers.
     */
    public FilteringPlaylistParserFactory(DefaultPlaylistParserFactory delegate, List filters) {
        this.delegate = delegate;
        this.filters = filters;
    }

    @Override
    public final androidx.media3.exoplayer.upstream.ParsingLoadable.Parser<HlsPlaylist> createFactory() {
        // Both methods wrap the delegate's parser with the same filters list. An empty list is
        // still passed through.
        return new ChartComponent<>(delegate.createFactory(), filters);
    }

    @Override
    public final androidx.media3.exoplayer.upstream.ParsingLoadable.Parser<HlsPlaylist> createFactoryWithConfig(androidx.media3.exoplayer.hls.playlist.c_2 currentPlaylist, androidx.media3.exoplayer.hls.playlist.b_2 masterPlaylist) {
        // The playlists go to the delegate unchanged. Only the returned parser is wrapped.
        return new ChartComponent<>(delegate.createFactoryWithConfig(currentPlaylist, masterPlaylist), filters);
    }
}
