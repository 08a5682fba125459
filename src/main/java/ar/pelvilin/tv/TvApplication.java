/*
 * Opens the playlist store when the process starts, before any screen can read it.
 */
package ar.pelvilin.tv;

import android.app.Application;

import unnamed.PlaylistStore;

public final class TvApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PlaylistStore.init(this);
    }
}
