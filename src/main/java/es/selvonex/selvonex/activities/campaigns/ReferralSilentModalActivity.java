/*
 * Sets up the referral modal's three actions. The close icon and the secondary text only finish
 * the screen. The call to action opens the referral detail through NavigationUtils and then
 * finishes, so the modal does not stay behind the new screen.
 */
package es.selvonex.selvonex.activities.campaigns;

import android.os.Bundle;

import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.databinding.ReferralSilentBottomLayoutBinding;
import es.selvonex.selvonex.utils.NavigationUtils;

/**
 * Modal shown after a silent "referral modal" push: invites the user to the referral program.
 */
public class ReferralSilentModalActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated through view binding before setContentView, so the binding's view fields are
        // the ones on screen when the listeners are attached below.
        ReferralSilentBottomLayoutBinding binding = ReferralSilentBottomLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.dialogReferralSilentIvClose.setOnClickListener(v -> finish());
        binding.dialogReferralSilentTvSecondary.setOnClickListener(v -> finish());
        // The navigation starts from this activity before finish, so it still has a live context
        // when it launches the next screen.
        binding.dialogReferralSilentTvCta.setOnClickListener(v -> {
            NavigationUtils.dlGoToReferralDetail(this);
            finish();
        });
    }
}
