/*
 * Stores playlists in a private shared preferences file as flat keys per id: "url", "vod" and
 * "secure", each followed by the id, plus a "next_id" counter. init must run before any other
 * call, which TvApplication does at startup. Every method is synchronized on the class, so
 * background jobs and screens see consistent reads and writes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** The stored playlists, kept in the app's shared preferences. */
public final class PlaylistStore {
    /**
     * Null until init, so any call before it throws.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("playlists", Context.MODE_PRIVATE);
    }

    /** Stores a new playlist and returns its id. */
    public static synchronized long add(String url, boolean includeVod, boolean secure) {
        // The first id is 1. The counter only ever increases, so a removed id is never given out
        // again.
        long id = preferences.getLong("next_id", 1);
        // apply writes to disk later, but the in-memory values are visible to the next read at
        // once.
        preferences.edit().putLong("next_id", id + 1).putBoolean("vod" + id, includeVod).apply();
        // A playlist appears in all() only once its "url" key exists, so it shows from this call
        // on.
        setUrl(id, url, secure);
        return id;
    }

    public static synchronized void setUrl(long id, String url, boolean secure) {
        preferences.edit().putString("url" + id, url).putBoolean("secure" + id, secure).apply();
    }

    /** The stored playlists, oldest first. */
    public static synchronized List<Playlist> all() {
        // A numeric TreeSet puts 2 before 10, where string order of the keys would not.
        TreeSet<Long> ids = new TreeSet<>();
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith("url")) {
                // "url12" yields id 12.
                ids.add(Long.parseLong(key.substring(3)));
            }
        }
        List<Playlist> playlists = new ArrayList<>();
        for (long id : ids) {
            // A playlist with no "vod" or "secure" key reads as false for that flag.
            playlists.add(new Playlist(id, preferences.getString("url" + id, null),
                    preferences.getBoolean("vod" + id, false), preferences.getBoolean("secure" + id, false)));
        }
        return playlists;
    }

    /** Moves every playlist whose base URL is the old one to the new one. */
    public static synchronized void moveBaseUrl(String oldBaseUrl, String newBaseUrl) {
        for (Playlist playlist : all()) {
            if (PlaylistUrls.Companion.baseUrl(playlist.url).equals(oldBaseUrl)) {
                setUrl(playlist.id, newBaseUrl + playlist.url.substring(oldBaseUrl.length()), playlist.secure);
            }
        }
    }

    public static final class Playlist {
        public final long id;
        public final String url;
        public final boolean includeVod;
        public final boolean secure;

        Playlist(long id, String url, boolean includeVod, boolean secure) {
            this.id = id;
            this.url = url;
            this.includeVod = includeVod;
            this.secure = secure;
        }
    }
}
