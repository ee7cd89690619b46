/*
 * Shows one post's video in a standard JCVideoPlayer. The screen reads the path extra once the
 * layout is bound, and it hands the player the back key and the pause event so that fullscreen and
 * playback end together with the screen.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.postmessage.videoplay;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.OkGoRequest;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Plays the video of a post; extra "path" is its full address (or a local file).
 */
public class VideoPlayActivity extends BaseActivity {
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard videoplayer;
    String path;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);
        setActivityTitleName("视频");
    }

    @Override
    protected void processLogic() {
        path = getIntent().getStringExtra("path");
        // When the extra is missing, the player is never set up and the screen shows an empty
        // player.
        if (path != null) {
            videoplayer.setUp(OkGoRequest.server(path), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
        }
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // JCVideoPlayer.backPress() returns true when the player used the key itself, for example
        // to leave fullscreen, and in that case the screen stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the screen releases every player, so playback does not go on in the background,
        // and a returning user starts the video again.
        JCVideoPlayer.releaseAllVideos();
    }
}
