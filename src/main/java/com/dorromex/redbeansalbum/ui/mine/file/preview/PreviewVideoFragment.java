/*
 * Shows one video page of the preview pager, setting up the player with the URL from the arguments
 * bundle under url, and stops playback when the fragment pauses.
 */
package com.dorromex.redbeansalbum.ui.mine.file.preview;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseFragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class PreviewVideoFragment extends BaseFragment {

    View view;
    JCVideoPlayerStandard videoPlayer;
    @Override
    public View getLayout(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_preview_video, null, false);
        return view;
    }

    @Override
    protected void processLogic() {
        videoPlayer = view.findViewById(R.id.videoplayer);

        String url = getArguments().getString("url");
        setUrl(url);
    }

    public void setUrl(String url) {
        videoPlayer.setUp(url
                , 2
                , "");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("www","fragmentOnPause");
        // releaseAllVideos is static, so pausing this page also stops a video playing on any other
        // page of the pager.
        JCVideoPlayer.releaseAllVideos();
    }
}
