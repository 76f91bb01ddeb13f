// Stand-in for the YouTube Android Player API's YouTubePlayerView, which no reachable registry
// serves. It plays no video: initialize posts to the main looper a plain player that remembers
// the cued video id, has a fixed 10-minute duration and a position that moves only by
// seekToMillis. The view shows a black box with the cued id and the player state.
// getCuedVideoId() lets a caller read back what was cued.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    /** Duration reported for every cued video, as no real video exists. */
    static final int DURATION_MILLIS = 10 * 60 * 1000;

    private final TextView mLabel;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private PlainPlayer mPlayer;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mLabel = new TextView(context);
        mLabel.setTextColor(Color.WHITE);
        mLabel.setGravity(Gravity.CENTER);
        addView(mLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        updateLabel();
    }

    /** Hands the listener this view's player, posted to the main looper. The key is not checked. */
    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        if (mPlayer == null) {
            mPlayer = new PlainPlayer();
        }
        final PlainPlayer player = mPlayer;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(YouTubePlayerView.this, player, false);
            }
        });
    }

    /** Returns the id of the last video cued, or null if none was. */
    public String getCuedVideoId() {
        return mPlayer == null ? null : mPlayer.mVideoId;
    }

    private void updateLabel() {
        if (mPlayer == null || mPlayer.mVideoId == null) {
            mLabel.setText("No video");
        } else {
            mLabel.setText(mPlayer.mVideoId + "\n" + (mPlayer.mPlaying ? "Playing" : "Paused"));
        }
    }

    private class PlainPlayer implements YouTubePlayer {
        String mVideoId;
        boolean mPlaying;
        private boolean mStarted;
        private int mPositionMillis;
        private PlayerStateChangeListener mStateListener;
        private PlaybackEventListener mPlaybackListener;

        @Override
        public void cueVideo(String videoId) {
            mVideoId = videoId;
            mPlaying = false;
            mStarted = false;
            mPositionMillis = 0;
            updateLabel();
            if (mStateListener != null) {
                mStateListener.onLoading();
                mStateListener.onLoaded(videoId);
            }
        }

        /** There are no player controls to style. */
        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            mStateListener = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            mPlaybackListener = listener;
        }

        @Override
        public int getDurationMillis() {
            return mVideoId == null ? 0 : DURATION_MILLIS;
        }

        @Override
        public int getCurrentTimeMillis() {
            return mPositionMillis;
        }

        @Override
        public void seekToMillis(int millis) {
            mPositionMillis = Math.max(0, Math.min(millis, getDurationMillis()));
            if (mPlaybackListener != null) {
                mPlaybackListener.onSeekTo(mPositionMillis);
            }
        }

        @Override
        public boolean isPlaying() {
            return mPlaying;
        }

        /** Starts "playing" the cued video; does nothing if none is cued or it already plays. */
        @Override
        public void play() {
            if (mVideoId == null || mPlaying) {
                return;
            }
            mPlaying = true;
            updateLabel();
            if (mPlaybackListener != null) {
                mPlaybackListener.onPlaying();
            }
            if (!mStarted) {
                mStarted = true;
                if (mStateListener != null) {
                    mStateListener.onVideoStarted();
                }
            }
        }

        @Override
        public void pause() {
            if (!mPlaying) {
                return;
            }
            mPlaying = false;
            updateLabel();
            if (mPlaybackListener != null) {
                mPlaybackListener.onPaused();
            }
        }
    }
}
