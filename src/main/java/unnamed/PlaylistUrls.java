/*
 * Builds and splits Xtream Codes playlist URLs around the "/get.php" path.
 */
package unnamed;

public final class PlaylistUrls {
    private static final String GET = "/get.php";

    public static final class Companion {
        /** The Xtream Codes playlist URL of an account on a server. */
        public static String buildUrl(String server, String username, String password, String format) {
            return server + GET + "?username=" + username + "&password=" + password + "&type=m3u_plus&output=" + format;
        }

        /** The server part of a playlist URL: all before /get.php. */
        public static String baseUrl(String url) {
            // The first "/get.php" marks the cut. A URL without it is returned whole.
            int end = url.indexOf(GET);
            return end < 0 ? url : url.substring(0, end);
        }
    }
}
