/*
 * After a successful login, marks the current user as holding a PRO license, saves the user
 * through the app singleton and then opens the medical home screen.
 */
package es.selvonex.med.activities.login;

import android.content.Intent;

import es.selvonex.selvonex.activities.login.LoginActivity;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.Utils;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.activities.home.LMHomeActivity;

public class LMLoginActivity extends LoginActivity {

    @Override
    protected void goToHome() {
        User user = SelvoNexMedical.getInstance().getUser_2();
        user.setPROLicense(true);
        // Both callbacks open home, so the result of the save never blocks the login flow.
        SelvoNexMedical.getInstance().saveUser(user, new Utils.ApiCallback() {
            @Override
            public void success() {
                Intent intent = new Intent(LMLoginActivity.this, LMHomeActivity.class);
                goToIntent(intent);
            }

            @Override
            public void fail(String error) {
                Intent intent = new Intent(LMLoginActivity.this, LMHomeActivity.class);
                goToIntent(intent);
            }
        });
    }

}
