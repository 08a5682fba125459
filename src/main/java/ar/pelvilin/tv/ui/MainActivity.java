/*
 * Launcher activity that picks the first screen by whether the device has the leanback feature.
 */
package ar.pelvilin.tv.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ar.pelvilin.tv.settings.ui.SettingsContainerFragment;

/** The launcher: the settings on a TV, else the device-not-supported screen. */
public final class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the screen, so adding one here again
        // would stack a second copy.
        if (savedInstanceState == null) {
            Fragment screen = getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK)
                    ? new SettingsContainerFragment() : new DeviceNotSupportedFragment();
            // As the primary navigation fragment, the screen gets first turn at handling Back
            // through its own back stack.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, screen)
                    .setPrimaryNavigationFragment(screen).commit();
        }
    }
}
