// Stand-in for the YouTube Android Player API's YouTubeBaseActivity, which no reachable registry
// serves: a plain Activity to host YouTubePlayerView (the stand-in player needs no lifecycle
// handling).
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
