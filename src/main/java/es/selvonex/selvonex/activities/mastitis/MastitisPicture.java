package es.selvonex.selvonex.activities.mastitis;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;

import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.databinding.ActivityMastitisPictureBinding;

/**
 * Takes one of the three pictures of the mastitis form and returns it (extra "image", a Bitmap).
 */
public class MastitisPicture extends BaseActivity {

    /** Largest side of the returned picture; at 4 bytes per pixel this stays well under the 1 MB transaction buffer of an Intent. */
    private static final int MAX_SIDE = 400;

    private ActivityMastitisPictureBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMastitisPictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.mastitisFormBtnBack.setOnClickListener(v -> onBackPressed());
        binding.mastitisPictureBtnTakePic.setOnClickListener(v -> {
            // The button stays disabled until a picture is returned or decoding fails, so no
            // second capture starts while one is pending.
            binding.mastitisPictureBtnTakePic.setEnabled(false);
            binding.mastitisPictureCamera.takePicture((data, camera) -> returnPicture(data));
        });
    }

    private void returnPicture(byte[] data) {
        Bitmap picture = BitmapFactory.decodeByteArray(data, 0, data.length);
        // If the JPEG cannot be decoded, the button is enabled again so the user can retry, and
        // nothing is returned.
        if (picture == null) {
            binding.mastitisPictureBtnTakePic.setEnabled(true);
            return;
        }
        // The picture is never scaled up. For example, 4000x3000 gives a scale of 400/4000 = 0.1,
        // which makes it 400x300.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(picture.getWidth(), picture.getHeight()));
        Matrix matrix = new Matrix();
        // Rotating by 90 degrees matches the portrait preview, because the captured JPEG is not
        // rotated. The 400x300 example becomes 300x400.
        matrix.postRotate(90);
        matrix.postScale(scale, scale);
        // Filtering smooths the downscaled pixels.
        Bitmap result = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), matrix, true);

        Intent intent = new Intent();
        intent.putExtra("image", result);
        setResult(RESULT_OK, intent);
        finish();
    }
}
