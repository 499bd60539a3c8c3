/*
 * Screen for redeeming a promotional code, with more-info, error and success sections whose
 * visibility is switched. Every metric is tagged with getPromo(), which returns PROMO, null here.
 * setStrings, setLogo and setColors are empty hooks run in onCreate, which a subclass can override
 * along with getPromo. setErrorLayout and setValidatedLayout switch the screen into its failure or
 * success state and log the text typed in etCode. From the error state the user can report the
 * failure to the server.
 */
package es.selvonex.selvonex.activities.profile.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedeemCodeActivity extends BaseActivity {
    @BindView(R.id.redeem_code_tv_hint)
    TextView tvHint;
    @BindView(R.id.redeem_code_tv_info)
    TextView tvInfo;
    @BindView(R.id.redeem_code_img_logo)
    ImageView imgLogo;
    @BindView(R.id.redeem_code_img_error)
    ImageView imgError;
    @BindView(R.id.redeem_code_tv_err_title)
    TextView tvErrTitle;
    @BindView(R.id.redeem_code_tv_err_text)
    TextView tvErrText;
    @BindView(R.id.redeem_code_tv_success_title)
    TextView tvSuccessTitle;
    @BindView(R.id.redeem_code_tv_success_info)
    TextView tvSuccessInfo;
    @BindView(R.id.redeem_code_et_code)
    EditText etCode;
    @BindView(R.id.redeem_code_btn_more_info)
    Button btnMoreInfo;
    @BindView(R.id.redeem_code_btn_redeem)
    Button btnRedeem;
    @BindView(R.id.redeem_code_btn_back)
    Button btnBack;
    @BindView(R.id.redeem_code_loading)
    public ProgressBar loading;

    @BindView(R.id.redeem_code_lyt_more_info)
    View layoutMoreInfo;
    @BindView(R.id.redeem_code_lyt_error)
    View layoutError;

    @BindView(R.id.redeem_code_btn_send_error)
    Button btnSendError;

    @BindView(R.id.redeem_code_img_success)
    ImageView imgSuccess;
    @BindView(R.id.redeem_code_lyt_success)
    View layoutSuccess;

    /**
     * Stays null unless a subclass assigns it or overrides getPromo. It becomes the origin
     * attached to every metric from this screen.
     */
    String PROMO = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_code);
        ButterKnife.bind(this);


        // Runs after binding, then the hooks run in the order strings, logo, colors, so an
        // override can already use the bound views.
        sendMetric("REDEEM_CODE_view");
        setStrings();
        setLogo();
        setColors();
    }

    protected String getPromo(){
        return PROMO;
    }

    /**
     * Every screen metric goes through here, so each one carries the same promo origin.
     */
    protected void sendMetric( String metric ){
        MetricUploader.sendMetricWithOrigin(metric, getPromo());
    }

    protected void setStrings(){
    }

    protected void setLogo(){
    }

    protected void setColors(){
    }

    /**
     * The on-screen back button behaves exactly like system back.
     */
    @OnClick(R.id.redeem_code_btn_back)
    void onClickBack(){
        onBackPressed();
    }


    /**
     * Only records the metric; no section visibility changes here.
     */
    @OnClick(R.id.redeem_code_btn_more_info)
    void onClickMoreInfo(){
        sendMetric("REDEEM_CODE_lead_selected");
    }

    /**
     * Shows the error section with the redeem button visible for a retry, and hides more-info and
     * success. The metric content is the raw entered code.
     */
    protected void setErrorLayout(String errorCode){
        MetricUploader.sendMetricWithOriginAndContent( "REDEEM_CODE_ko", getPromo(), etCode.getText().toString());

        btnRedeem.setVisibility(View.VISIBLE);
        layoutMoreInfo.setVisibility(View.GONE);
        layoutError.setVisibility(View.VISIBLE);
        layoutSuccess.setVisibility(View.GONE);
        btnSendError.setVisibility(View.VISIBLE);
        // The listener is replaced on each call, so tapping reports the latest errorCode. For
        // example, after setErrorLayout("E1") the sent metric content is the entered code plus
        // "-E1".
        btnSendError.setOnClickListener(v -> sendError(errorCode));
    }

    /**
     * Sends the entered code and error code for the current user.
     */
    private void sendError(String errCode){
        MetricUploader.sendMetricWithOriginAndContent( "REDEEM_CODE_ko_sent", getPromo(), etCode.getText().toString() + "-" + errCode);

        // The spinner stays visible until either callback hides it.
        loading.setVisibility(View.VISIBLE);
        RetrofitSingleton.getInstance().getSelvoNexApi().sendCodeError(user.getId(), etCode.getText().toString(), errCode)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // A response with no error body counts as success. The send button is then
                        // hidden, so the same failure cannot be reported twice. Otherwise a
                        // generic error toast appears and the button stays for a retry. The toasts
                        // use the application instance as context.
                        if (response.errorBody() == null) {
                            Toast.makeText(SelvoNex.getInstance(), getString(R.string.redeem_code_error_sent), Toast.LENGTH_LONG).show();
                            btnSendError.setVisibility(View.GONE);
                        }
                        else{
                            Toast.makeText(SelvoNex.getInstance(), getString(R.string.error_unspecified), Toast.LENGTH_LONG).show();
                        }

                        // Hidden in both branches of the response handling.
                        loading.setVisibility(View.GONE);

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // On a network failure a connection error toast appears, and the send
                        // button stays visible.
                        Toast.makeText(SelvoNex.getInstance(), getString(R.string.error_connection_server), Toast.LENGTH_LONG).show();
                        loading.setVisibility(View.GONE);
                    }
                });

    }


    /**
     * Success hides the redeem button, so the code cannot be submitted again from this state. It
     * also hides more-info and error and logs the entered code.
     */
    protected void setValidatedLayout(){
        MetricUploader.sendMetricWithOriginAndContent( "REDEEM_CODE_ok", getPromo(), etCode.getText().toString());

        layoutSuccess.setVisibility(View.VISIBLE);
        layoutMoreInfo.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        btnRedeem.setVisibility(View.GONE);
    }
}
