/*
 * Shows the live back-camera preview on a surface view and drives the camera from the surface's
 * lifecycle. The camera is opened when the surface is created, restarted when its size or format
 * changes, and released when the surface goes away. takePicture and getCamera have a camera to
 * work with only while the surface exists.
 */
package es.selvonex.selvonex.activities.mastitis;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Live preview of the back camera, used to take the mastitis pictures.
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Null before the surface is created and again after it is destroyed.
     */
    private Camera camera;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /**
     * May return null when no surface exists or opening the camera failed.
     */
    public Camera getCamera() {
        return camera;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            // Rotates the preview 90 degrees for a portrait screen. Failures here, such as no back
            // camera or a camera already in use, are only logged.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e("CameraPreview", "Error starting the camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera == null || holder.getSurface() == null) return;
        try {
            // The preview has to be stopped before the display surface is set again.
            camera.stopPreview();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e("CameraPreview", "Error restarting the camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Cleared so that later calls to takePicture and surfaceChanged see no camera and do
            // nothing.
            camera = null;
        }
    }

    /** Takes a picture; the callback receives the JPEG data. */
    public void takePicture(Camera.PictureCallback callback) {
        if (camera != null) {
            camera.takePicture(null, null, callback);
        }
    }
}
