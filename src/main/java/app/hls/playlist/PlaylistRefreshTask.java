/*
 * Runnable that, each time it runs, sets field i on the stored playlist bundle to false and then
 * calls the bundle's e method with the stored URI.
 */
package app.hls.playlist;

import android.net.Uri;

public final class PlaylistRefreshTask implements Runnable {

 public final androidx.media3.exoplayer.hls.playlist.a_2.b_2 playlistBundle;
 public final Uri playlistUri;

 public PlaylistRefreshTask(androidx.media3.exoplayer.hls.playlist.a_2.b_2 playlistBundle, Uri playlistUri) {
     this.playlistBundle = playlistBundle;
     this.playlistUri = playlistUri;
 }

 @Override
 public final void run() {
     // Clear the bundle's flag before handing it the URI again.
     playlistBundle.i = false;
     playlistBundle.e(playlistUri);
 }
}
