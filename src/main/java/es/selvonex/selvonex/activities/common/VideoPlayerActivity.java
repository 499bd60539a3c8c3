/*
 * Plays a video URL full screen by hosting VideoPlayerFragment. start() is the entry point: it
 * stores the URL under the url_param extra, which getUrl reads back in onCreate.
 */
package es.selvonex.selvonex.activities.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.fragments.home.VideoPlayerFragment;

public class VideoPlayerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because Android rejects the request
        // once content has been set, so this call comes first.
        setupFullScreenMode();
        setContentView(R.layout.activity_video_player);

        // replace keeps a single player fragment in the container.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.video_player_activity_fragment_container, VideoPlayerFragment.getInstance(getUrl()))
                .commit();
    }

    private void setupFullScreenMode() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private String getUrl() {
        return (String) getIntent().getExtras().get("url_param");
    }

    public static void start(Context context, String url) {
        final Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("url_param", url);
        context.startActivity(intent);
    }
}
