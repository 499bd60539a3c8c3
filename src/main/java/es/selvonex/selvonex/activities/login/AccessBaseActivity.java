/*
 * Provides the shared behaviour for access screens: the layout, the login and sign-up buttons, and
 * Facebook and Google sign-in. Subclasses fill in the home intent and the metric hooks, which do
 * nothing here. onCreate sets the layout and then calls init, which binds views, sends the view
 * metric and calls setInfo. setInfo jumps straight home when a user already exists and otherwise
 * resets the preferences, and initViews then wires the buttons. Google sign-in uses request code
 * 900, and Facebook sign-in uses mCallbackManager. Both results come back through onActivityResult
 * to their controllers, which report through the listener methods at the end of the class.
 */
package es.selvonex.selvonex.activities.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.activities.home.MainActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController;
import es.selvonex.selvonex.controllers.login.FbSignInController;
import es.selvonex.selvonex.controllers.login.GoogleSignInController;
import es.selvonex.selvonex.listener.FbSignInListener;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;

public class AccessBaseActivity extends BaseActivity implements FbSignInListener, GoogleSignInController.GoogleSignInListener {

    /**
     * Created in initFbBtn and used by every onActivityResult call, so initFbBtn must run before
     * any activity result arrives.
     */
    protected CallbackManager mCallbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access);
        init();
    }

    protected void init(){
        ButterKnife.bind(this);
        sendMetricView();
        setInfo();
        initViews();
    }

    protected void sendMetricView(){
        MetricUploader.sendMetric("ACCESS_view");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes this screen once a user exists, for example after signing in from another
        // activity.
        if(SelvoNex.getInstance().getUser_2() != null){
            finish();
        }
    }

    private void setInfo() {
        if(SelvoNex.getInstance().getUser_2() != null){
            // getHome must not return null on this path, because goToMain adds flags to the
            // returned intent. The base version returns null, so a subclass has to supply it.
            goToMain(true, true);
        }else{
            // Clears the stored preferences whenever the screen opens with no user.
            PreferencesManager.getInstance().reset();
        }
    }

    private void goToMain(boolean addClear, boolean comeFromLogin) {
        Intent intent = getHome();
        // These flags start home in a fresh task and clear the existing one, so the access screen
        // cannot be reached again with back. Without the flags, this screen stays open under home.
        if(addClear) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("COME_FROM_LOGIN", comeFromLogin);
        startActivity(intent);
        if(addClear) finish();
    }

    protected Intent getHome(){
        return null;
    }

    protected void initViews() {
        initLogInBtn();
        initSignUpBtn();
        initFbBtn();
        initGoogleBtn();
    }

    private void initGoogleBtn() {
        Button btnGoogle = findViewById(R.id.access_btn_google);
        // The client is built once, while the views are set up, and captured by the click
        // listener.
        GoogleSignInClient mGoogleSignInClient = getGoogleSignInClient();
        if (btnGoogle!=null) {
            btnGoogle.setOnClickListener((view)-> {
                MetricUploader.sendMetric("ACCESS_google_tapped");
                googleSignIn(mGoogleSignInClient);
            });
        }
    }
    private GoogleSignInClient getGoogleSignInClient() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        return GoogleSignIn.getClient(this, gso);
    }

    private void googleSignIn(GoogleSignInClient mGoogleSignInClient) {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // Request code 900 is what onActivityResult matches to pass the result to
        // GoogleSignInController.
        startActivityForResult(signInIntent, 900);
    }

    protected void initLogInBtn(){
        TextView btnLogIn = findViewById(R.id.access_btn_login);
        btnLogIn.setOnClickListener((view) -> {
            sendMetricLogIn();
            goToLogIn();
        });
    }

    protected void goToLogIn(){
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    protected void sendMetricLogIn(){

    }

    protected void initSignUpBtn(){
        TextView btnSignUp = findViewById(R.id.access_btn_signup);
        btnSignUp.setOnClickListener((view) -> {
            sendMetricSignUp();
            goToSignUp();
        });
    }
    
    protected void goToSignUp(){
        Intent intent = new Intent(this, SignUpActivity.class);
        startActivity(intent);
    }

    protected void sendMetricSignUp(){
    }

    protected void initFbBtn(){
        // The view must be the Facebook LoginButton, and its text is replaced with the app's own
        // string.
        LoginButton fbLogIn = (LoginButton) findViewById(R.id.access_btn_facebook);
        fbLogIn.setText(getString(R.string.access_fb));
        mCallbackManager = CallbackManager.Factory.create();
        fbLogIn.setOnClickListener((view)->{
            sendMetricFb();
            // Creates a new controller on each tap. It reports back through initFbSignIn,
            // endFbSignIn and setFbMetric.
            new FbSignInController(this, mCallbackManager, this, fbLogIn, this);
        });
    }

    protected void sendMetricFb() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook callback manager first, whatever its request code.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 900) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            new GoogleSignInController(this, this, task);
        }
    }

    @Override
    public void initFbSignIn(){
        initLoading(true);
    }

    @Override
    public void endFbSignIn(boolean success, boolean newUser){
        // The loading dialog is dismissed for both success and failure. A failed sign-in only
        // dismisses it and stays on this screen.
        dismissLoading();
        if (success) {//success == true es success
            // An active Adeslas campaign takes priority and sends both new and returning users to
            // SignUpAdeslasActivity. Otherwise returning users go to MainActivity and new users go
            // to onboarding, tagged with "access".
            if(AdeslasController.Companion.isAdeslas()){
                startActivity(new Intent(this, SignUpAdeslasActivity.class));
                finish();
            } else {
                if (!newUser) { // newUser == false es login
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    NavigationUtils.goToOnBoarding(this, "access");
                    finish();
                }
            }
        }
    }

    @Override
    public void endGoogleSignIn(boolean success, String errorCode) {
        if(success){
            // On success the Google client is signed out straight away. On failure the error code
            // is shown through DialogUtils' main-thread message call.
            getGoogleSignInClient().signOut();
        } else {
            DialogUtils.showMsgInMainThread(this, errorCode);
        }
    }

    @Override
    public void setFbMetric(@org.jetbrains.annotations.Nullable User user){
        // A null last-login value counts as a new Facebook sign-up and sends two metrics. Any
        // other value counts as a login.
        if (user.getLastLoginLA() == null) {
            MetricUploader.sendMetric("ACCESS_fb_signup_ok");
            MetricUploader.sendMetric("SIGN_UP_completed");
        } else {
            MetricUploader.sendMetric("ACCESS_fb_login_ok");
        }
    }
}
