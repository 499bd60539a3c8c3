/*
 * A contact form that reads its settings from the intent: where it was opened from, an optional
 * code, a course id and a feedback flag. These settings pick the header and are sent with the
 * message. Tapping send asks the user to confirm the email. Confirming goes straight to
 * sendMessage; declining opens an email correction and then sends. handleResponse either shows the
 * server's error text or records the finishing metrics, shows a toast and closes. Metrics are also
 * sent on opening and on every back press.
 */
package es.selvonex.selvonex.activities.contact;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Toast;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.databinding.FragmentContactUsBinding;
import es.selvonex.selvonex.model.user.Contact;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsActivity extends BaseActivity {

    protected FragmentContactUsBinding binding;
    /**
     * One of the ContactUsFragment FROM_ constants; it defaults to FROM_CONTACT_IMPROVEMENTS when
     * the intent carries no from extra.
     */
    protected int from;
    protected String code;
    /**
     * Null when the intent has no courseID; getContact then leaves the course id unset.
     */
    protected Integer courseID;
    protected boolean feedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        from = getIntent().getIntExtra("from", ContactUsFragment.FROM_CONTACT_IMPROVEMENTS);
        code = getIntent().getStringExtra("code");
        // The cast throws ClassCastException if the extra holds a Serializable that is not an
        // Integer; a missing extra gives null.
        courseID = (Integer) getIntent().getSerializableExtra("courseID");
        feedback = getIntent().getBooleanExtra("feedback", false);

        MetricUploader.sendMetric(Metrics.Contacto_INI);
        initToolbar();
        initHeader();
        binding.contactUsTvSend.setOnClickListener(v -> validateEmail());
    }

    private void initToolbar() {
        binding.toolbar.toolbarTvTitle.setText(getString(R.string.contact_form_title));
        // The toolbar arrow goes through onBackPressed, so the back metric is sent for both the
        // arrow and the system back.
        binding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());
        binding.toolbar.ivHome.setVisibility(View.GONE);
    }

    private void initHeader() {
        if (from == ContactUsFragment.FROM_TECHNICAL_ISSUE) {
            // The two-argument Html.fromHtml exists only from API 24; older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.contactUsTvTitle.setText(Html.fromHtml(getString(R.string.contact_form_technical_issues_title), Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.contactUsTvTitle.setText(Html.fromHtml(getString(R.string.contact_form_technical_issues_title)));
            }
            Linkify.addLinks(binding.contactUsTvTitle, Linkify.ALL);
            // Without a LinkMovementMethod, the link spans in the title would be shown but would
            // not respond to taps.
            binding.contactUsTvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Every origin other than a technical issue gets the improvements title, but only
            // FROM_REPLY_IMPROVEMENTS also sends Opinion_INI.
            if (from == ContactUsFragment.FROM_REPLY_IMPROVEMENTS) MetricUploader.sendMetric(Metrics.Opinion_INI);
            binding.contactUsTvTitle.setText(getString(R.string.contact_form_improvements_title));
        }
    }

    private void validateEmail() {
        DialogUtils.showYesNoMsg(this, getString(R.string.contact_form_validate_email, user.getEmail()), new DialogUtils.ShowMessageCallback() {
            @Override
            public void Ok() {
                sendMessage();
            }

            @Override
            public void No() {
                DialogUtils.showEmailCorrection(ContactUsActivity.this, new Utils.ApiCallback() {
                    @Override
                    public void success() {
                        // The user is re-read from the application after the correction, so
                        // getContact attaches that copy rather than the one held before the
                        // dialog.
                        user = SelvoNex.getInstance().getUser_2();
                        sendMessage();
                    }

                    @Override
                    public void fail(String error) {
                        // If the correction fails, only a toast is shown and nothing is sent; the
                        // form stays open.
                        Toast.makeText(ContactUsActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, true);
    }

    private void sendMessage() {
        String subject = binding.contactUsEtSubject.getText().toString();
        String message = binding.contactUsEtMsg.getText().toString();
        hideKeyboard();
        // The request is skipped only when both fields are empty. For example, an empty subject
        // with the message "Hi" is still sent, while two empty fields just close the screen.
        if (subject.isEmpty() && message.isEmpty()) {
            finish();
            return;
        }
        // The loading view is shown before the request, and both callbacks dismiss it before
        // showing anything else.
        initLoading(false);
        RetrofitSingleton.getInstance().getSelvoNexApi().contact(LocaleManager.getLanguage(), getContact(subject, message)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissLoading();
                handleResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.log(t.getMessage());
                dismissLoading();
                DialogUtils.showMsgInMainThread(ContactUsActivity.this, getString(R.string.error_server));
            }
        });
    }

    protected Contact getContact(String subject, String message) {
        Contact contact = new Contact();
        contact.setSubject(subject);
        contact.setMessage(message);
        contact.setUser(user);
        contact.setCode(code);
        contact.setFeedback(feedback);
        // Set only when present, so without a course id the Contact keeps whatever value it starts
        // with.
        if (courseID != null) contact.setCourseID(courseID);
        return contact;
    }

    private void handleResponse(Response<ResponseBody> response) {
        // Success is judged by whether errorBody exists; Retrofit sets it for non-2xx replies. The
        // server's error text is shown as it is. If reading it throws, the error is only logged,
        // nothing is shown, and the form stays open.
        if (response.errorBody() != null) {
            try {
                DialogUtils.showMsgInMainThread(this, response.errorBody().string());
            } catch (IOException e) {
                Logger.log(e.getMessage());
            }
        } else {
            MetricUploader.sendMetric(Metrics.Contacto_FIN);
            // Contacto_FIN is sent on every success; Opinion_FIN is added only for
            // FROM_REPLY_IMPROVEMENTS, matching Opinion_INI in initHeader.
            if (from == ContactUsFragment.FROM_REPLY_IMPROVEMENTS) MetricUploader.sendMetric(Metrics.Opinion_FIN);
            Toast.makeText(this, getString(R.string.contact_form_feedback_success), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Opinion_ACT_BACK is sent on every back press, whatever the value of from.
        MetricUploader.sendMetric(Metrics.Opinion_ACT_BACK);
        super.onBackPressed();
    }
}
