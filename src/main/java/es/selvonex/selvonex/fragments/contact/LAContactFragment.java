/*
 * Builds the contact screen and wires each row to an action: expert chat, the FAQ link, two
 * contact-form variants and a payment screen. The chat and form rows first pass through
 * NavigationUtils.continueIfUserIsSet and act only when it returns true. The chat row is hidden
 * entirely when Utils.showChat() is false. Contact forms are added as fragments on the hosting
 * activity's back stack.
 */
package es.selvonex.selvonex.fragments.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.contact.ContactUsFragment;
import es.selvonex.selvonex.activities.contact.CustomConversationActivity;
import es.selvonex.selvonex.databinding.FragmentContactBinding;
import es.selvonex.selvonex.fragments.BaseFragment;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.Utils;

/**
 * Contact tab: chat with the experts, FAQ, suggestions, technical problems and tips.
 */
public class LAContactFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentContactBinding binding = FragmentContactBinding.inflate(inflater, container, false);

        // Checked once when the view is created. A later change in showChat is not reflected until
        // the view is recreated.
        if (Utils.showChat()) {
            binding.contactLytExperts.setOnClickListener(v -> {
                if (NavigationUtils.continueIfUserIsSet(getActivity())) {
                    Intent intent = new Intent(getActivity(), CustomConversationActivity.class);
                    intent.putExtra("contact", "Contact");
                    startActivity(intent);
                }
            });
        } else {
            binding.contactLytExperts.setVisibility(View.GONE);
        }
        binding.contactLytFaq.setOnClickListener(v -> NavigationUtils.goToLink(getActivity(), getString(R.string.settings_faq_link)));
        // Both form rows reuse openContactForm and differ only in the from constant passed to
        // ContactUsFragment.
        binding.contactLytImprovements.setOnClickListener(v -> openContactForm(ContactUsFragment.FROM_CONTACT_IMPROVEMENTS));
        binding.contactLytAppFailure.setOnClickListener(v -> openContactForm(ContactUsFragment.FROM_TECHNICAL_ISSUE));
        binding.contactLytDynamicPayment.setOnClickListener(v -> NavigationUtils.goToPayment(getActivity()));
        return binding.getRoot();
    }

    /**
     * from selects which ContactUsFragment variant is shown. The form is added, not replaced, over
     * R.id.container with CONTACT_US_TAG. Because it goes on the back stack, Back removes it and
     * returns to this screen.
     */
    private void openContactForm(int from) {
        if (NavigationUtils.continueIfUserIsSet(getActivity())) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new ContactUsFragment(from, null, null, false), ContactUsFragment.CONTACT_US_TAG)
                    .addToBackStack(null)
                    .commit();
        }
    }
}
