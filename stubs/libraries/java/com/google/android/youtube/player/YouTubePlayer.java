// Stand-in for the YouTube Android Player API's YouTubePlayer interface, which no reachable
// registry serves: the player calls and listeners the app uses.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Something that can hand out a player, such as YouTubePlayerView. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    enum PlayerStyle {
        DEFAULT, MINIMAL, CHROMELESS
    }

    enum ErrorReason {
        NOT_PLAYABLE, NETWORK_ERROR, INTERNAL_ERROR, UNKNOWN
    }

    interface PlaybackEventListener {
        void onBuffering(boolean isBuffering);

        void onPaused();

        void onPlaying();

        void onSeekTo(int newPositionMillis);

        void onStopped();
    }

    interface PlayerStateChangeListener {
        void onAdStarted();

        void onError(ErrorReason reason);

        void onLoaded(String videoId);

        void onLoading();

        void onVideoEnded();

        void onVideoStarted();
    }

    void cueVideo(String videoId);

    void setPlayerStyle(PlayerStyle style);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void setPlaybackEventListener(PlaybackEventListener listener);

    int getDurationMillis();

    int getCurrentTimeMillis();

    void seekToMillis(int millis);

    boolean isPlaying();

    void play();

    void pause();
}
