package es.selvonex.selvonex.controllers.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import es.selvonex.selvonex.databinding.SectionMedicalBannerBinding;

/**
 * Banner of the access screen for health professionals: opens the medical app, or its store page
 * when it is not installed; the close button hides the banner.
 */
public class MedicalBannerController {

    private static final String MEDICAL_PACKAGE = "es.selvonex.med";

    private final Activity activity;

    public MedicalBannerController(Activity activity, View banner) {
        this.activity = activity;
        SectionMedicalBannerBinding binding = SectionMedicalBannerBinding.bind(banner);
        binding.medicalBannerImgClose.setOnClickListener(v -> banner.setVisibility(View.GONE));
        binding.medicalBannerLytContent.setOnClickListener(v -> openMedicalApp());
    }

    private void openMedicalApp() {
        // Null when the medical app is not installed or has no launcher activity; its store page
        // is opened instead.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(MEDICAL_PACKAGE);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MEDICAL_PACKAGE));
        }
        // Both the app and the store page are started in a task of their own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
