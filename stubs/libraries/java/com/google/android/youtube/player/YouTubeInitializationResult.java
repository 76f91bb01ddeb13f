// Stand-in for the YouTube Android Player API's YouTubeInitializationResult, which no reachable
// registry serves: why a player could not be initialised.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR,
    SERVICE_MISSING;

    /** Only a missing service is something the user could fix. */
    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }

    /** Returns a plain dialog naming the error; requestCode is not used. */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("The YouTube player is unavailable (" + name() + ").")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
