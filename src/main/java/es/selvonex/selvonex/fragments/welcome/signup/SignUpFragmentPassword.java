/*
 * Forwards the password and the terms checkbox to the host activity through
 * OnSignUpPasswordCallback, and advances on the keyboard's Done action. It also opens the terms
 * link and shows or hides a help panel next to the password field. No value is checked or kept
 * here.
 */
package es.selvonex.selvonex.fragments.welcome.signup;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.databinding.FragmentSignUpPasswordBinding;
import es.selvonex.selvonex.utils.NavigationUtils;

/**
 * Last step of the sign up: the password and the acceptance of the terms.
 */
public class SignUpFragmentPassword extends Fragment {

    /**
     * Null when the host activity does not implement the interface; all forwarding below is then
     * skipped.
     */
    private OnSignUpPasswordCallback callback;

    public interface OnSignUpPasswordCallback {
        void updatePassword(String password);

        void updateLegalConditions(boolean checked);

        void next();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnSignUpPasswordCallback) {
            callback = (OnSignUpPasswordCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSignUpPasswordBinding binding = FragmentSignUpPasswordBinding.inflate(inflater, container, false);
        binding.signupEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The password is passed untrimmed, so leading or trailing spaces stay part of it,
                // unlike the trimmed email.
                if (callback != null) callback.updatePassword(s.toString());
            }
        });
        binding.signupEtPwd.setOnEditorActionListener((v, actionId, event) -> {
            // Only Done advances here. Any other action returns false and is left to the keyboard.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (callback != null) callback.next();
                return true;
            }
            return false;
        });
        binding.signupCheckboxConditions.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only changes are forwarded; the box's state when the view is created is not sent.
            if (callback != null) callback.updateLegalConditions(isChecked);
        });
        binding.signupTvConditions.setOnClickListener(v ->
                NavigationUtils.goToLink(getActivity(), getString(R.string.settings_terms_link)));
        // Each tap flips the help panel between VISIBLE and GONE. A panel in INVISIBLE state
        // counts as not visible, so a tap shows it.
        binding.signupImgPwdInfo.setOnClickListener(v ->
                binding.signupLytInfo.setVisibility(binding.signupLytInfo.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        return binding.getRoot();
    }
}
