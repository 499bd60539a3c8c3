/*
 * Runs onDebouncedClick only when more than 250 ms of uptime have passed since the previous click.
 */
package io.smooch.features.common;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedOnClickListener implements View.OnClickListener {
    private static final long minimumIntervalMillis = 250;
    private long previousClickTimestamp = 0;

    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(View v) {
        long currentTimestamp = SystemClock.uptimeMillis();

        if (Math.abs(currentTimestamp - previousClickTimestamp) > minimumIntervalMillis) {
            onDebouncedClick(v);
        }

        // Updated even for ignored clicks, so a steady run of rapid taps stays suppressed.
        previousClickTimestamp = currentTimestamp;
    }
}
