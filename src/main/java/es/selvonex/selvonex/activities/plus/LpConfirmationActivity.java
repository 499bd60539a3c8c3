package es.selvonex.selvonex.activities.plus;

import android.os.Bundle;
import android.view.View;

import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.databinding.ActivityLpConfirmationBinding;
import es.selvonex.selvonex.utils.NavigationUtils;

/**
 * Confirms that the user is now Plus (after a purchase, a promotion or a redeemed gift, extra FROM);
 * a redeemed gift also shows until when it is valid (extra GIFT_VALIDITY). Continues to the Plus tab.
 */
public class LpConfirmationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLpConfirmationBinding binding = ActivityLpConfirmationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // GIFT_VALIDITY is shown only when present and non-empty. Otherwise the line takes no
        // space.
        String validity = getIntent().getStringExtra("GIFT_VALIDITY");
        if (validity != null && !validity.isEmpty()) {
            binding.lpConfirmationTvValidity.setText(validity);
            binding.lpConfirmationTvValidity.setVisibility(View.VISIBLE);
        } else {
            binding.lpConfirmationTvValidity.setVisibility(View.GONE);
        }

        binding.lpConfirmationImgClose.setOnClickListener(v -> goToPlus());
        binding.lpConfirmationBtnCta.setOnClickListener(v -> goToPlus());
    }

    private void goToPlus() {
        NavigationUtils.goToHome(this, null, "plus", null);
    }

    @Override
    public void onBackPressed() {
        goToPlus();
    }
}
