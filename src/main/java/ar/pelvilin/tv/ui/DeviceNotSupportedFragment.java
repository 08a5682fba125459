/*
 * Shows the unsupported-device screen, whose layout the constructor supplies, and makes its close
 * button finish the hosting activity. Views found by id are cached in viewCache, which
 * onDestroyView empties so that each new view hierarchy is searched again.
 */
package ar.pelvilin.tv.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import ar.pelvilin.tv.R;

import java.util.HashMap;

import unnamed.NullChecks;

public final class DeviceNotSupportedFragment extends Fragment {
    // Views already looked up, keyed by their id.
    public HashMap viewCache;

    public DeviceNotSupportedFragment() {
        // Passing the layout id lets the base Fragment inflate it without an onCreateView
        // override.
        super(R.layout.fragment_device_not_supported);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Cached references point into the destroyed hierarchy, so clearing them keeps a later
        // onViewCreated from reusing old views.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            int btnClose = R.id.btnClose;
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            // On a cache miss the button is found in the fragment's root view and stored.
            View closeButton = (View) this.viewCache.get(btnClose);
            if (closeButton == null) {
                View root = getView();
                if (root != null) {
                    closeButton = root.findViewById(btnClose);
                    this.viewCache.put(btnClose, closeButton);
                } else {
                    closeButton = null;
                }
            }
            ((Button) closeButton).setOnClickListener(new View.OnClickListener() {

                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    Activity activity = DeviceNotSupportedFragment.this.getActivity();
                    // The fragment may be detached when the click arrives, and then nothing
                    // happens.
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
            return;
        }
        // Reached only when onViewCreated receives a null view.
        NullChecks.throwParameterIsNull("view");
        throw null;
    }
}
