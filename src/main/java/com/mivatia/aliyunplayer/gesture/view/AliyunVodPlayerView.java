/*
 * Frame layout that owns one VidPlayer and a centred white label on a black background.
 * setAuthInfo must come before start, since start prepares and plays whatever source was set.
 * onResume, onStop and onDestroy follow the host lifecycle and map to start, pause, and stop then
 * release. Each state change and each setAuthInfo call rewrites the label as the vid over a state
 * word.
 */
package com.mivatia.aliyunplayer.gesture.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.player.VidPlayer;

/**
 * The player view of the player screen: holds the vid and play auth it is given and drives the
 * player. Shows a black surface with the vid and the play state.
 */
public class AliyunVodPlayerView extends FrameLayout {

    private VidPlayer player;
    private TextView tvInfo;
    private String vid;

    public AliyunVodPlayerView(Context context) {
        super(context);
        init(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors run this, so views made in code and from layouts get the same label and
     * state listener.
     */
    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        tvInfo = new TextView(context);
        tvInfo.setTextColor(Color.WHITE);
        tvInfo.setGravity(Gravity.CENTER);
        addView(tvInfo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        player = new VidPlayer();
        // Keeps the label in step with the player whenever its state changes.
        player.setOnStateChangedListener(new VidPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int state) {
                showInfo(state);
            }
        });
    }

    public void setAuthInfo(String vid, String playAuth) {
        // The vid is stored before showInfo so the label includes it.
        this.vid = vid;
        player.setSource(vid, playAuth);
        showInfo(player.getState());
    }

    public void start() {
        player.prepare();
        // prepare must precede start for the newly set source.
        player.start();
    }

    public void onResume() {
        // Only start, without prepare, so it relies on start() having prepared the source earlier.
        player.start();
    }

    public void onStop() {
        player.pause();
    }

    public void onDestroy() {
        // Stops playback before releasing the player; the player is not used after this.
        player.stop();
        player.release();
    }

    private void showInfo(int state) {
        String stateText;
        switch (state) {
            case VidPlayer.STARTED:
                stateText = "播放中";
                break;
            case VidPlayer.PAUSED:
                stateText = "已暂停";
                break;
            case VidPlayer.STOPPED:
                stateText = "已停止";
                break;
            default:
                // Any state besides started, paused and stopped shows no state word.
                stateText = "";
                break;
        }
        // With no vid yet the label shows only the state word.
        tvInfo.setText(vid == null ? stateText : vid + "\n" + stateText);
    }
}
