/*
 * Plays one video whose url arrives in the fragment arguments, and finishes the host activity when
 * playback reaches its end. getInstance stores the url. onCreateView builds a player, attaches it
 * to a view and starts it. The player is paused in onPause and released in onDestroyView.
 */
package es.selvonex.selvonex.fragments.home;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import es.selvonex.selvonex.databinding.FragmentVideoPlayerBinding;

/**
 * Plays the video of the given url full size; the activity finishes when the video ends.
 */
public class VideoPlayerFragment extends Fragment implements Player.Listener {

    /**
     * Argument key under which getInstance stores the url and onCreateView reads it back.
     */
    private static final String URL = "url";

    private SimpleExoPlayer exoPlayer;

    public static VideoPlayerFragment getInstance(String url) {
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentVideoPlayerBinding binding = FragmentVideoPlayerBinding.inflate(inflater, container, false);
        // The player view is created in code and added to the inflated root with both sizes set to
        // MATCH_PARENT.
        StyledPlayerView playerView = new StyledPlayerView(requireContext());
        binding.getRoot().addView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // A new player is built on every onCreateView, and onDestroyView releases it, so each view
        // gets its own player.
        exoPlayer = new SimpleExoPlayer.Builder(requireContext()).build();
        playerView.setPlayer(exoPlayer);
        // With no arguments or no url, the player stays idle with no media and no listener, so
        // this class never finishes the activity.
        String url = getArguments() != null ? getArguments().getString(URL) : null;
        if (url != null) {
            // Whitespace around the url is trimmed before parsing.
            exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(url.trim())));
            exoPlayer.prepare();
            exoPlayer.addListener(this);
            exoPlayer.play();
        }
        return binding.getRoot();
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_ENDED && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (exoPlayer != null) exoPlayer.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }
}
