/*
 * Forwards each change of the name field to the host activity through OnSignUpNameCallback, and
 * asks it to continue when Next or Done is pressed. Nothing is validated or stored here.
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

import es.selvonex.selvonex.databinding.FragmentSignUpNameBinding;

/**
 * First step of the sign up: the user's name.
 */
public class SignUpFragmentName extends Fragment {

    /**
     * Null unless the host activity implements the interface. While null, edits and keyboard
     * actions are dropped.
     */
    private OnSignUpNameCallback callback;

    public interface OnSignUpNameCallback {
        void updateName(CharSequence name);

        void next();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnSignUpNameCallback) {
            callback = (OnSignUpNameCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSignUpNameBinding binding = FragmentSignUpNameBinding.inflate(inflater, container, false);
        binding.signupEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the email and password steps, the name is sent from onTextChanged as the
                // untrimmed CharSequence, once per edit.
                if (callback != null) callback.updateName(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.signupEtName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                if (callback != null) callback.next();
                // True consumes the action, so the keyboard's own Next or Done handling does not
                // run.
                return true;
            }
            return false;
        });
        return binding.getRoot();
    }
}
