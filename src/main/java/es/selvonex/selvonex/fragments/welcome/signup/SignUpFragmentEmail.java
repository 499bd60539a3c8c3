/*
 * Reports every edit of the two email fields to the host activity, and asks it to continue when
 * the keyboard action is pressed on the confirmation field. The values travel only through
 * OnSignUpEmailCallback. This fragment keeps no copy and never compares the two emails.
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

import es.selvonex.selvonex.databinding.FragmentSignUpEmailBinding;

/**
 * Second step of the sign up: the email, typed twice.
 */
public class SignUpFragmentEmail extends Fragment {

    /**
     * Set in onAttach only when the host activity implements the interface. While it is null,
     * every text change and keyboard action is ignored.
     */
    private OnSignUpEmailCallback callback;

    public interface OnSignUpEmailCallback {
        void updateEmail(String email);

        void updateEmailConfirm(String email);

        void next();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnSignUpEmailCallback) {
            callback = (OnSignUpEmailCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSignUpEmailBinding binding = FragmentSignUpEmailBinding.inflate(inflater, container, false);
        binding.signupEtEmail.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (callback != null) callback.updateEmail(s.toString().trim());
            }
        });
        binding.signupEtEmailConfirm.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (callback != null) callback.updateEmailConfirm(s.toString().trim());
            }
        });
        binding.signupEtEmailConfirm.setOnEditorActionListener((v, actionId, event) -> {
            // Done and Next both advance. Returning true consumes the action, so the keyboard does
            // not also perform its default move.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                if (callback != null) callback.next();
                return true;
            }
            return false;
        });
        return binding.getRoot();
    }

    /**
     * Supplies empty before and during-change methods, so the two watchers above implement only
     * afterTextChanged.
     */
    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
