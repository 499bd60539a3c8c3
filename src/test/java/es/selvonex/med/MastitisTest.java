/*
 * Drives the mastitis research form end to end: it signs a user up, opens the form through its
 * link, fills each of the three picture slots by a round trip through the camera screen, accepts
 * the conditions and sends. takePicture runs one such round trip per button and settles the app
 * after the shutter tap and after the result comes back. The test then checks that the thank-you
 * screen was started and reads the last body the stub server kept under "mastitis".
 */
package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.CheckBox;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

import java.util.List;

import es.selvonex.selvonex.activities.mastitis.MastitisFormActivity;
import es.selvonex.selvonex.activities.mastitis.MastitisPicture;
import es.selvonex.selvonex.activities.mastitis.MastitisThankYou;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.stub.server.SelvoNexServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** From the link `mastitis` a mother takes the three pictures of the research form and sends it. */
public class MastitisTest extends AppTest {
    /** Taps a picture button, takes the picture on the camera screen and hands the result back to the form. */
    private static void takePicture(Activity form, int button) {
        form.findViewById(button).performClick();
        Intent toCamera = AppRunner.nextStarted();
        assertEquals(MastitisPicture.class.getName(), toCamera.getComponent().getClassName());
        Activity camera = AppRunner.start(toCamera);
        SurfaceView preview = camera.findViewById(R.id.mastitis_picture_camera);
        // Robolectric never creates the preview surface by itself, so every callback registered on
        // the fake holder is told it was created before the shutter is tapped.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        camera.findViewById(R.id.mastitis_picture_btn_take_pic).performClick();
        AppRunner.settle();
        // The camera screen's result is handed to the form by hand, with the intent that started
        // the camera as the request it answers.
        shadowOf(form).receiveResult(toCamera, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        AppRunner.settle();
    }

    @Test
    public void motherSendsTheFormWithItsThreePicturesAndIsThanked() throws Exception {
        // The nanosecond clock keeps the address distinct on every run.
        User user = AppRunner.signedUp("mum.mastitis" + System.nanoTime() + "@example.com");
        Activity form = AppRunner.openLink("selvonex://mastitis");
        assertEquals(MastitisFormActivity.class, form.getClass());

        takePicture(form, R.id.mastitis_form_btn_frontal);
        takePicture(form, R.id.mastitis_form_btn_side);
        takePicture(form, R.id.mastitis_form_btn_under);
        ((CheckBox) form.findViewById(R.id.mastitis_form_checkbox_conditions)).setChecked(true);
        form.findViewById(R.id.mastitis_form_btn_send).performClick();

        assertEquals(MastitisThankYou.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
        List<JsonNode> kept = SelvoNexServer.posted("mastitis");
        // The last entry is the body of this send, even when the list also holds bodies posted
        // earlier.
        JsonNode sent = kept.get(kept.size() - 1);
        assertEquals((int) user.getId(), sent.path("userID").asInt());
        assertFalse(sent.path("frontalImg").asText().isEmpty());
        assertFalse(sent.path("bottomImg").asText().isEmpty());
    }
}
