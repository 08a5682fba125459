package unnamed;

import ar.pelvilin.tv.R;

/** The string resources the screens name. */
public class StringRes {
    public static final int apply_changes = R.string.apply_changes;
    public static final int back = R.string.back;
    public static final int next = R.string.next;
    public static final int password = R.string.password;
    public static final int server_address = R.string.server_address;
    public static final int settings_failed_to_update_playlist = R.string.settings_failed_to_update_playlist;
    public static final int settings_include_vod = R.string.settings_include_vod;
    public static final int settings_output_format = R.string.settings_output_format;
    public static final int settings_playlist_updating = R.string.settings_playlist_updating;
    public static final int settings_xtream_codes_login = R.string.settings_xtream_codes_login;
    public static final int settings_xtream_codes_login_description = R.string.settings_xtream_codes_login_description;
    public static final int settings_xtream_codes_parameters = R.string.settings_xtream_codes_parameters;
    public static final int username = R.string.username;
}
