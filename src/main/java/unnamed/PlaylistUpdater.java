/*
 * Tests playlist URLs over HTTP. isPlaylist does the blocking check and update runs it on the IO
 * dispatcher. When the answer is a playlist, update stores the URL under the playlist's id. The
 * result then goes to a callback, such as UpdateCallback, on the background thread.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/** Checks playlist URLs against their servers and stores the ones that answer. */
public final class PlaylistUpdater {
    public static final PlaylistUpdater INSTANCE = new PlaylistUpdater();

    /**
     * Fetches the URL off the main thread; on an M3U answer stores it for the playlist. Tells the
     * callback true or false. The unused argument and the mask are Kotlin's default-argument shape.
     */
    public static void update(PlaylistUpdater updater, long playlistId, String url, boolean secure, Object unused,
            OneArgFunction callback, int mask) {
        // The mask and the unused argument are ignored, and defaults apply.
        Coroutines.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null, (scope, continuation) -> {
            boolean success = isPlaylist(url);
            if (success) {
                // On failure the stored URL is left as it was.
                PlaylistStore.setUrl(playlistId, url, secure);
            }
            // Runs on the IO thread, so the callback must not touch views directly.
            return callback.invoke(success);
        }, 2, null);
    }

    /** Whether the server answers the URL with an M3U playlist. Blocks: call it off the main thread. */
    public static boolean isPlaylist(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Each timeout is 10 seconds, so an unreachable server fails within about that time
            // for each phase.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status other than 200 counts as not a playlist, without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String first = reader.readLine();
                // Only the first line is read. Leading blanks on it are allowed, and an empty body
                // gives false.
                return first != null && first.trim().startsWith("#EXTM3U");
            }
        } catch (IOException | RuntimeException e) {
            // A malformed URL, a non-HTTP URL or a network error all come out as false, never as
            // an exception.
            return false;
        }
    }
}
