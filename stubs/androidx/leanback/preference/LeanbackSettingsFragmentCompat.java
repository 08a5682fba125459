/*
 * Stacks settings screens in one child container; only screens after the first get back-stack
 * entries, and the initial screen opens only on a fresh create.
 */
package androidx.leanback.preference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Stand-in for leanback-preference's settings host (not served here): it shows the first screen
 * and stacks each screen that startPreferenceFragment opens on the one before.
 */
public abstract class LeanbackSettingsFragmentCompat extends Fragment {
    private static final int CONTAINER = android.R.id.list_container;

    public abstract void onPreferenceStartInitialScreen();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            onPreferenceStartInitialScreen();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setId(CONTAINER);
        return layout;
    }

    public void startPreferenceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        boolean first = fragmentManager.findFragmentById(CONTAINER) == null;
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(CONTAINER, fragment);
        if (!first) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
