/*
 * Shows the screen's title in a TextView above the preference list, refreshed whenever the view is
 * built or the screen is replaced.
 */
package androidx.leanback.preference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

/**
 * Stand-in for leanback-preference's preference screen (not served here): the screen's title
 * above its list.
 */
public abstract class LeanbackPreferenceFragmentCompat extends PreferenceFragmentCompat {
    private TextView title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(inflater.getContext());
        layout.addView(title);
        layout.addView(super.onCreateView(inflater, layout, savedInstanceState));
        showTitle();
        return layout;
    }

    @Override
    public void setPreferenceScreen(PreferenceScreen screen) {
        super.setPreferenceScreen(screen);
        showTitle();
    }

    private void showTitle() {
        if (title != null && getPreferenceScreen() != null) {
            title.setText(getPreferenceScreen().getTitle());
        }
    }
}
