/*
 * Collects a mastitis report: three photos of the chosen breast, fever and induration switches
 * each with a days/hours "since" value, and acceptance of conditions. Each photo comes from
 * MastitisPicture as a Bitmap in the "image" result extra and sets a has*Img flag. onClickNext
 * checks those flags with the conditions box. The form is then turned into JSON with Base64 PNG
 * images and times in hours, and posted through the Retrofit API. A true reply opens the thank-you
 * screen. Both duration pickers share one dialog, and currentPicker records which text view
 * receives the picked value.
 */
package es.selvonex.selvonex.activities.mastitis;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.SelvoNexConstants;
import es.selvonex.selvonex.custom.TextSwitch;
import es.selvonex.selvonex.custom.picker.ListPickerDialog;
import es.selvonex.selvonex.custom.picker.LoopObj;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MastitisFormActivity extends BaseActivity implements ListPickerDialog.PickerListener {
    /**
     * Extra key for the breast selected in tsBreast, passed to the picture screen.
     */
    public static final String BREAST = "breast";
    @BindView(R.id.mastitis_textswitch_breast)
    TextSwitch tsBreast;

    @BindView(R.id.mastitis_form_img_frontal)
    ImageView imgFrontal;
    @BindView(R.id.mastitis_form_img_side)
    ImageView imgSide;
    @BindView(R.id.mastitis_form_img_under)
    ImageView imgUnder;

    @BindView(R.id.mastitis_form_alpha_frontal)
    ImageView imgAlphaFrontal;
    @BindView(R.id.mastitis_form_alpha_side)
    ImageView imgAlphaSide;
    @BindView(R.id.mastitis_form_alpha_under)
    ImageView imgAlphaUnder;

    @BindView(R.id.mastitis_form_btn_frontal)
    Button btnFrontal;
    @BindView(R.id.mastitis_form_btn_side)
    Button btnSide;
    @BindView(R.id.mastitis_form_btn_under)
    Button btnUnder;

    @BindView(R.id.mastitis_form_switch_has_fever)
    Switch swHasFever;
    @BindView(R.id.mastitis_form_switch_has_induration)
    Switch swHasInduration;

    @BindView(R.id.mastitis_form_lyt_fever_since)
    RelativeLayout lytFeverSince;
    @BindView(R.id.mastitis_form_lyt_induration_since)
    RelativeLayout lytIndurationSince;

    @BindView(R.id.mastitis_form_tv_fever_since)
    TextView tvFeverSincePicker;
    @BindView(R.id.mastitis_form_tv_induration_since)
    TextView tvIndurationSincePicker;
    @BindView(R.id.mastitis_form_checkbox_conditions)
    CheckBox checkConditions;
    @BindView(R.id.mastitis_form_btn_send)
    Button btnNext;

    /**
     * Each flag turns true only after a RESULT_OK for that photo and never turns back. Sending
     * requires all three.
     */
    private boolean hasFrontImg=false;
    private boolean hasSideImg=false;
    private boolean hasUnderImg=false;


    /**
     * Each code is both the request code and the "requestCode" extra, and onActivityResult uses it
     * to pick which slot to fill.
     */
    public static final int REQUEST_CODE_FRONT_PIC=1;
    public static final int REQUEST_CODE_SIDE_PIC=2;
    public static final int REQUEST_CODE_UNDER_PIC=3;

    /**
     * Upper bounds of the picker wheels. getTime also uses MAX_HOUR as hours per day.
     */
    private static final int MAX_DAYS = 150;
    private static final int MAX_HOUR = 24;
    private final int PICKER_FEVER = 1;
    private final int PICKER_INDURATION = 2;

    /**
     * Set by the two "since" click handlers before the dialog opens, and read in onPickedItem.
     */
    private int currentPicker;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mastitis_form);
        ButterKnife.bind(this);

        MetricUploader.sendMetric("MT_FORM_view");
    }

    @OnClick(R.id.mastitis_form_btn_frontal)
    public void onClickFrontal(){
        takePicture(REQUEST_CODE_FRONT_PIC);
    }

    @OnClick(R.id.mastitis_form_btn_side)
    public void onClickSide(){
        takePicture(REQUEST_CODE_SIDE_PIC);
    }

    @OnClick(R.id.mastitis_form_btn_under)
    public void onClickUnder(){
        takePicture(REQUEST_CODE_UNDER_PIC);
    }
    private void takePicture(int requestCode) {
        Intent intent = new Intent(this, MastitisPicture.class);
        // Reads the breast selected at the moment of each tap, so photos can be taken for
        // different selections.
        intent.putExtra(BREAST, tsBreast.getCheckedButton());
        intent.putExtra("requestCode", requestCode);
        startActivityForResult(intent,requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200: the picture screen asked for the photo to be taken again
        if (resultCode == 200){
            takePicture(requestCode);
        }
        // After a 200 retake, this switch still runs but changes nothing, because only RESULT_OK
        // updates a slot. Likewise a cancel keeps the previous photo and flag.
        switch(requestCode) {
            case REQUEST_CODE_FRONT_PIC:
                if (resultCode == RESULT_OK) {
                    Bitmap frontPicture = (Bitmap) data.getExtras().get("image");
                    imgFrontal.setImageBitmap(frontPicture);
                    imgAlphaFrontal.setVisibility(View.VISIBLE);
                    // The button label changes to "retake" once its slot has a photo.
                    btnFrontal.setText(R.string.mastitis_form_retake_picture);
                    hasFrontImg=true;
                }
                break;
            case REQUEST_CODE_SIDE_PIC:
                if (resultCode == RESULT_OK) {
                    Bitmap sidePicture = (Bitmap) data.getExtras().get("image");
                    imgSide.setImageBitmap(sidePicture);
                    imgAlphaSide.setVisibility(View.VISIBLE);
                    btnSide.setText(R.string.mastitis_form_retake_picture);
                    hasSideImg=true;
                }
                break;
            case REQUEST_CODE_UNDER_PIC:
                if (resultCode == RESULT_OK) {
                    Bitmap underPicture = (Bitmap) data.getExtras().get("image");
                    imgUnder.setImageBitmap(underPicture);
                    imgAlphaUnder.setVisibility(View.VISIBLE);
                    btnUnder.setText(R.string.mastitis_form_retake_picture);
                    hasUnderImg=true;
                }
                break;
        }
    }

    @OnCheckedChanged(R.id.mastitis_form_switch_has_fever)
    public void onHasFever(){
        // Hiding the row keeps any chosen value, but the payload only reads it while the switch is
        // on.
        if(swHasFever.isChecked()){
            lytFeverSince.setVisibility(View.VISIBLE);
        }
        else{
            lytFeverSince.setVisibility(View.GONE);
        }
    }
    @OnCheckedChanged(R.id.mastitis_form_switch_has_induration)
    public void onHasInduration(){
        if(swHasInduration.isChecked()){
            lytIndurationSince.setVisibility(View.VISIBLE);
        }
        else{
            lytIndurationSince.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.mastitis_form_img_back)
    public void onClickBack() {
        super.onBackPressed();
    }


    @OnClick(R.id.mastitis_form_tv_fever_since)
    public void onClickFeverSince() {
        currentPicker = PICKER_FEVER;
        showTimePicker();
    }

    private void showTimePicker() {
        // Both pickers share this dialog: a days wheel up to MAX_DAYS labelled "d" and an hours
        // wheel up to MAX_HOUR labelled "h".
        LoopObj days = new LoopObj(null,0, true,0, MAX_DAYS);
        days.setText("d");

        LoopObj hours = new LoopObj(null,0, true,0, MAX_HOUR);
        hours.setText("h");

        ArrayList<LoopObj> list = new ArrayList<>();
        list.add(days);
        list.add(hours);

        new ListPickerDialog(this, this, getString(R.string.mastitis_form_since), list).showPopWin(this);
    }
    @OnClick(R.id.mastitis_form_tv_induration_since)
    public void onClickIndurationSince() {
        currentPicker = PICKER_INDURATION;
        showTimePicker();
    }
    /**
     * Closing without a pick leaves the text views as they were.
     */
    @Override
    public void onDismissPicker(boolean isSelected) {
    }

    @Override
    public void onPickedItem(String value) {
        // Removes the navigation path separator from the picked value. getTime later splits this
        // text on spaces and reads tokens 0 and 2 as numbers.
        String text = value.replace(SelvoNexConstants.SEPARATOR_NAVIGATION_PATH, "");
        switch (currentPicker) {
            case PICKER_FEVER:
                tvFeverSincePicker.setText(text);
                break;
            case PICKER_INDURATION:
                tvIndurationSincePicker.setText(text);
                break;
        }
    }

    @OnClick(R.id.mastitis_form_conditions_text)
    public void onClickConditions(){
        MetricUploader.sendMetric("MT_FORM_tou_view");
        NavigationUtils.openLinkInLAWebBrowser(this,getString(R.string.mastitis_form_conditions_url));
    }

    /**
     * Fever and induration times are optional, but the conditions box and all three photos are
     * required. Anything missing shows a toast instead.
     */
    @OnClick(R.id.mastitis_form_btn_send)
    public void onClickNext(){
        if(checkConditions.isChecked()&&hasFrontImg&&hasSideImg&&hasUnderImg){
            // Loading is shown before building the request and dismissed on every path: success,
            // error body, network failure and the catch below.
            initLoading(true);
            saveForm();
        }
        else{
            Toast.makeText(this,R.string.mastitis_form_error_empty, Toast.LENGTH_LONG).show();
        }
    }
    private void saveForm(){
        try {
            MetricUploader.sendMetric("MT_FORM_send");
            // The body, including Base64 encoding of the three images, is built synchronously on
            // this thread before enqueue. A JSONException here lands in the catch.
            RetrofitSingleton.getInstance().getSelvoNexApi().saveMastitisForm(getMastitisFormWithImages()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    // No error body means a successful status. The Boolean body then decides
                    // between the thank-you screen and a server-error toast.
                    if (response.errorBody() == null) {
                        if (response.body()){
                            MetricUploader.sendMetric("MT_FORM_sent_OK");
                            Intent i = new Intent(MastitisFormActivity.this, MastitisThankYou.class);
                            startActivity(i);
                            finish();
                        }
                        else {
                            Toast.makeText(MastitisFormActivity.this, R.string.error_server, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        try {
                            // The error body is read once as a string, then used both as the
                            // metric origin and in the log.
                            String errorBody = response.errorBody().string();
                            MetricUploader.sendMetricWithOrigin("MT_FORM_sent_KO",errorBody);
                            Toast.makeText(MastitisFormActivity.this, R.string.error_server, Toast.LENGTH_SHORT).show();
                            Log.e("saveMastitisForm", errorBody);
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.e("saveMastitisForm", e.getMessage());
                        }
                    }
                    // Runs after every branch above, including after finish() was called.
                    dismissLoading();
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    MetricUploader.sendMetricWithOrigin("MT_FORM_sent_KO",t.getMessage());
                    Toast.makeText(MastitisFormActivity.this, R.string.error_server, Toast.LENGTH_SHORT).show();
                    Log.e("isMastitisShown request", String.valueOf(t.getMessage()));
                    dismissLoading();
                }
            });
        } catch (Exception exception) {
            MetricUploader.sendMetricWithOrigin("MT_FORM_sent_KO",exception.getMessage());
            Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show();
            Log.e("isMastitisShown request", exception.getMessage());
            dismissLoading();
            exception.printStackTrace();
        }
    }

    private RequestBody getMastitisFormWithImages() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userID", user.getId());

        jsonObject.put("fever", swHasFever.isChecked());
        // A switch that is off sends 0 for its time. A switch that is on with the placeholder
        // still shown also gives 0 from getTime.
        if(swHasFever.isChecked()){
            jsonObject.put("feverTime", getTime(tvFeverSincePicker));
        }
        else{
            jsonObject.put("feverTime", 0);
        }
        jsonObject.put("induration", swHasInduration.isChecked());
        if(swHasInduration.isChecked()){
            jsonObject.put("indurationTime", getTime(tvIndurationSincePicker));
        }
        else{
            jsonObject.put("indurationTime", 0);
        }

        // The images are encoded from the image views themselves, not from the bitmaps that were
        // returned.
        jsonObject.put("frontalImg",getImageBase64(imgFrontal));
        jsonObject.put("sideImg",getImageBase64(imgSide));
        jsonObject.put("bottomImg",getImageBase64(imgUnder));

        // The JSON text is sent as the raw request body with an application/json UTF-8 media type.
        return  RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
    }

    private String getImageBase64(ImageView imageView){
        // Encodes the view's drawing cache, so the result is the image as drawn at the view's
        // size. PNG is lossless, so the quality of 90 has no effect. Base64.DEFAULT inserts line
        // breaks into the output.
        imageView.buildDrawingCache();
        Bitmap bitmap = imageView.getDrawingCache();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream .toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);

    }

    private int getTime(TextView textView) {
        String time = textView.getText().toString();
        // Placeholder text means nothing was picked and yields 0. Otherwise token 0 counts days
        // and token 2 counts hours, so tokens "2" and "5" give 2 × 24 + 5 = 53 hours.
        if (!time.equals(getString(R.string.mastitis_form_since_placeholder))) {
            String[] timeValues = time.split(" ");
            return Integer.parseInt(timeValues[0]) * MAX_HOUR + Integer.parseInt(timeValues[2]);
        }
        return 0;
    }

    @OnClick(R.id.mastitis_form_tv_how_to)
    public void onClickInstructionsText(){
        // Logs the metric first, then plays the instructions video inside a dialog.
        MetricUploader.sendMetric("MT_FORM_instructions_video_view");
        DialogUtils.showWebVideoInDialog(this, getString(R.string.mastitis_form_how_to_video_url));
    }
}
