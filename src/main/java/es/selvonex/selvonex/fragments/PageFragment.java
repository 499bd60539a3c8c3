/*
 * Shows a page number as text. newInstance stores the number in the arguments bundle, onCreate
 * reads it back, and onCreateView writes it into the layout's root view. Keeping it in the
 * arguments lets the value survive fragment recreation.
 */
package es.selvonex.selvonex.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import es.selvonex.selvonex.databinding.FragmentPageBinding;

/**
 * Placeholder page of a pager: shows its page number.
 */
public class PageFragment extends Fragment {

    /**
     * Bundle key written by newInstance and read by onCreate.
     */
    public static final String ARG_PAGE = "ARG_PAGE";

    /**
     * Stays 0 when the fragment is created without arguments.
     */
    private int page;

    public static Fragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        PageFragment fragment = new PageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            page = getArguments().getInt(ARG_PAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPageBinding binding = FragmentPageBinding.inflate(inflater, container, false);
        // Calling setText on getRoot means the layout root is a text view. For example, page 3
        // displays "3".
        binding.getRoot().setText(String.valueOf(page));
        return binding.getRoot();
    }
}
