// Stand-in for the Aliyun VOD player SDK (a video renderer no registry serves), written from what
// AliyunVodPlayerView needs: it takes a vid + play auth source and keeps the player state
// (prepare/start/pause/stop/release), reporting each change to a listener. It decodes and draws
// no video; the view shows what is being played.
package com.aliyun.player;

public class VidPlayer {

    public static final int IDLE = 0;
    public static final int PREPARED = 1;
    public static final int STARTED = 2;
    public static final int PAUSED = 3;
    public static final int STOPPED = 4;
    public static final int RELEASED = 5;

    public interface OnStateChangedListener {
        void onStateChanged(int state);
    }

    private String vid;
    private String playAuth;
    private int state = IDLE;
    private OnStateChangedListener listener;

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public void setSource(String vid, String playAuth) {
        this.vid = vid;
        this.playAuth = playAuth;
        setState(IDLE);
    }

    public void prepare() {
        if ((state != IDLE && state != STOPPED) || vid == null || playAuth == null) {
            return;
        }
        setState(PREPARED);
    }

    public void start() {
        if (state == PREPARED || state == PAUSED) {
            setState(STARTED);
        }
    }

    public void pause() {
        if (state == STARTED) {
            setState(PAUSED);
        }
    }

    public void stop() {
        if (state == PREPARED || state == STARTED || state == PAUSED) {
            setState(STOPPED);
        }
    }

    public void release() {
        setState(RELEASED);
        listener = null;
    }

    public int getState() {
        return state;
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (listener != null) {
            listener.onStateChanged(newState);
        }
    }
}
