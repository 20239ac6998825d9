/*
 * Inflates the binding, passes the intent's vid and playAuth to the player view and starts
 * playback at once. Later lifecycle callbacks forward to the view, so playback pauses when the
 * screen stops and resumes when it returns.
 */
package com.ralreto.module_aliyun;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralreto.module_aliyun.databinding.ActivityLandscapeVideoBinding;

/**
 * Player screen opened by JumpUtil.jump2VideoActivity: plays the "vid" extra with the "playAuth"
 * extra in the layout's AliyunVodPlayerView.
 */
public class LandscapeVideoActivity extends AppCompatActivity {

    private ActivityLandscapeVideoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLandscapeVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String vid = getIntent().getStringExtra("vid");
        String playAuth = getIntent().getStringExtra("playAuth");
        // Must run before start(); a missing extra hands null to the player source.
        binding.videoView.setAuthInfo(vid, playAuth);
        binding.videoView.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.videoView.onStop();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy, while the binding still holds the view.
        binding.videoView.onDestroy();
        super.onDestroy();
    }
}
