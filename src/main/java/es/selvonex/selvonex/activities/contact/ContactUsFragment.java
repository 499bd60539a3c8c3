/*
 * A contact form where the user types a subject and a message and sends them to the server. On
 * send it first asks the user to confirm their email, and lets them correct it before sending. It
 * then posts a Contact built from the form text and the launch values, and records start and
 * finish metrics. On success it removes itself from the container. The launch values (from, code,
 * courseID, feedback) live both in fields and in the arguments bundle, so they survive recreation.
 */
package es.selvonex.selvonex.activities.contact;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.fragments.BaseFragment;
import es.selvonex.selvonex.model.user.Contact;
import es.selvonex.selvonex.services.DialogService;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsFragment extends BaseFragment {

	public static final String CONTACT_US_TAG = "CONTACT_US_TAG";

	/**
	 * Values of from: initHeader gives the two improvements cases and the course case the same
	 * title, and only FROM_REPLY_IMPROVEMENTS adds the Opinion metrics.
	 */
	public static final int FROM_CONTACT_IMPROVEMENTS = 0;
	public static final int FROM_REPLY_IMPROVEMENTS = 1;
	public static final int FROM_TECHNICAL_ISSUE = 2;
	public static final int FROM_COURSE = 3;

	@BindView(R.id.contact_us_tv_title)
	TextView tvTitle;

	@BindView(R.id.contact_us_et_subject)
	EditText etSubject;

	@BindView(R.id.contact_us_et_msg)
	EditText etContent;

	@BindView(R.id.contact_us_tv_send)
	TextView tvSend;

	@BindView(R.id.toolbar_tv_title)
	TextView toolbarTitle;

	@BindView(R.id.ivBack)
	Button ivBack;

	@BindView(R.id.ivHome)
	ImageView ivHome;

	private int from;
	private String code;
	/**
	 * Nullable, so it is carried through the bundle as a Serializable rather than an int.
	 */
	private Integer courseID;
	private boolean feedback;

	public ContactUsFragment() {
	}

	/**
	 * Fields are set for immediate use, and the same values go into the arguments because a
	 * recreated fragment gets only the bundle, which onCreateView reads back.
	 */
	public ContactUsFragment(int from, String code, Integer courseID, boolean feedback) {
		this.from = from;
		this.code = code;
		this.courseID = courseID;
		this.feedback = feedback;
		Bundle arguments = new Bundle();
		arguments.putInt("from", from);
		arguments.putString("code", code);
		arguments.putSerializable("courseID", courseID);
		arguments.putBoolean("feedback", feedback);
		setArguments(arguments);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (getArguments() != null) {  // made anew by the system
			from = getArguments().getInt("from");
			code = getArguments().getString("code");
			courseID = (Integer) getArguments().getSerializable("courseID");
			feedback = getArguments().getBoolean("feedback");
		}
		View v = inflater.inflate(R.layout.fragment_contact_us, container, false);
		// Binding must come before initToolbar, initHeader and setOnSendListener, which all use
		// the bound views.
		ButterKnife.bind(this, v);

		// Runs on every view creation, so a recreated fragment records Contacto_INI again.
		MetricUploader.sendMetric(Metrics.Contacto_INI);

		initToolbar();

		initHeader();

		setOnSendListener();

		return v;
	}

	private void setOnSendListener() {
		tvSend.setOnClickListener(v -> validateEmail());
	}

	/**
	 * Ok sends with the current user. No opens a correction dialog, and on success reloads the
	 * user from the SelvoNex singleton so the Contact carries the corrected email. On fail it only
	 * shows a toast and nothing is sent.
	 */
	private void validateEmail(){
		DialogService.showYesNoMsg(getContext(), getString(R.string.contact_form_validate_email, user.getEmail()), new DialogService.ShowMessageCallback() {

			@Override
			public void Ok() {
				sendMessage();
			}

			@Override
			public void No() {
				EditText yourEditText= new EditText(getContext());
				DialogService.showEmailCorrection(getContext(),getString(R.string.contact_form_validate_email_change),yourEditText, new Utils.ApiCallback() {

							@Override
							public void success() {
								user = SelvoNex.getInstance().getUser_2();
								sendMessage();
							}

							@Override
							public void fail(String error) {
								Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
							}
						}
				);
			}
		});
	}

	private void sendMessage() {
		// The text is read before cleanScreen empties both fields; swapping the order would always
		// send empty strings.
		String subject = etSubject.getText().toString();
		String content = etContent.getText().toString();

		cleanScreen();

		// For example, an empty subject with content "Hi" is sent, while both empty only closes
		// the form.
		if (!subject.isEmpty() || !content.isEmpty()) {
			// only send when at least one of the fields has text; the answer closes the form
			sendMsgToServer(subject, content);
		} else {
			finished();
		}
	}

	private void sendMsgToServer(String subject, String msg) {
		// Both callbacks below dismiss this loading state before doing anything else.
		initLoading();

		Contact contactForm = new Contact();
		contactForm.setSubject(subject);
		contactForm.setMessage(msg);
		contactForm.setUser(user);
		contactForm.setCode(code);
		contactForm.setFeedback(feedback);
		contactForm.setCourseID(courseID);

		// The request carries the current language from LocaleManager alongside the form.
		RetrofitSingleton.getInstance().getSelvoNexApi().contact(LocaleManager.getLanguage(), contactForm).enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				dismissLoading();
				handleResponse(response);
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				Logger.log(t.getMessage());
				dismissLoading();
				// On a network failure the form stays open, but its fields were already cleared.
				DialogService.showMsgInMainThread(getActivity(), getString(R.string.error_server));
			}
		});

	}

	private void handleResponse(Response<ResponseBody> response) {
		// With Retrofit, errorBody is set for non-2xx responses; its raw text is shown to the user
		// and the form stays open.
		if (response.errorBody() != null) {
			ResponseBody error = response.errorBody();
			try {
				String errorMsg = error.string();
				Logger.log("error --> " + errorMsg);
				DialogService.showMsgInMainThread(getActivity(), errorMsg);
			} catch (IOException e) {
				// A body that cannot be read is only logged, so the user sees no message in this
				// case.
				Logger.log(e.getMessage());
			}
		} else {
			// Contacto_FIN is recorded on every success, Opinion_FIN only when opened from a
			// reply.
			MetricUploader.sendMetric(Metrics.Contacto_FIN);
			if (from == FROM_REPLY_IMPROVEMENTS) MetricUploader.sendMetric(Metrics.Opinion_FIN);
			// Any exception while showing the toast is logged, so finished() still runs.
			try {
				Toast.makeText(getActivity(), getActivity().getString(R.string.contact_form_feedback_success), Toast.LENGTH_LONG).show();
			} catch (Exception e) {
				Logger.log(e.getMessage());
			}
			finished();
		}
	}

	private void initHeader() {
		// Any other from value leaves the title as the layout sets it.
		switch (from) {
			case FROM_REPLY_IMPROVEMENTS:
			case FROM_CONTACT_IMPROVEMENTS:
			case FROM_COURSE:
				// The three cases share one branch, so this check keeps Opinion_INI to replies
				// only.
				if (from == FROM_REPLY_IMPROVEMENTS) MetricUploader.sendMetric(Metrics.Opinion_INI);
				tvTitle.setText(getString(R.string.contact_form_improvements_title));
				break;
			case FROM_TECHNICAL_ISSUE:
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					// Para versiones Android N o superiores, no usamos el método obsoleto
					tvTitle.setText(Html.fromHtml(getString(R.string.contact_form_technical_issues_title), Html.FROM_HTML_MODE_COMPACT));
				} else {
					// Para versiones anteriores a Android N, continuamos usando el método obsoleto
					tvTitle.setText(Html.fromHtml(getString(R.string.contact_form_technical_issues_title)));
				}
				// Linkify adds links to the rendered HTML text, and LinkMovementMethod makes them
				// respond to taps.
				Linkify.addLinks(tvTitle, Linkify.ALL);
				tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
				break;
		}
	}


	private void initToolbar() {
		toolbarTitle.setText(getString(R.string.contact_form_title));
		ivBack.setOnClickListener(v -> onBackPressed());
		ivHome.setVisibility(View.GONE);
	}

	public void onBackPressed() {
		// Recorded as Opinion_ACT_BACK whatever the value of from.
		MetricUploader.sendMetric(Metrics.Opinion_ACT_BACK);
		getActivity().onBackPressed();
	}

	private void cleanScreen() {
		etSubject.setText("");
		etContent.setText("");

		InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		// The window token comes from the focused view, so the keyboard is hidden only when some
		// view has focus.
		if (getActivity().getCurrentFocus() != null)
			inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
	}

	private void finished() {
		// Removes whatever fragment currently sits in R.id.container, looked up by id rather than
		// by this reference.
		Fragment f = getActivity().getSupportFragmentManager().findFragmentById(R.id.container);
		getActivity().getSupportFragmentManager().beginTransaction().remove(f).commit();
	}


}
