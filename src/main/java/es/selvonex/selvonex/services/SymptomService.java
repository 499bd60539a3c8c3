/*
 * Loads symptom pages from the server and passes on only usable entries. The flow goes from
 * getSymptoms to getActiveSymptoms, which drops deleted entries, then to topSecretFilter, which
 * drops keyword-matched entries unless the configuration allows them. Only then does the result
 * reach the callback. Two separate helpers map a symptom's compatibility score to a tinted icon
 * and join filter keywords into one request string.
 */
package es.selvonex.selvonex.services;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.model.configuration.LAConfiguration;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SymptomService {

    /**
     * Page, filter and category string go to the API unchanged. Success requires both no error
     * body and a non-null list. Any other response, and any network failure, calls failure, and
     * only one of the two runs per request.
     */
    public static void getSymptoms(int page, String filter, String categoryRequestString, final GetSymptomsCallback callback) {
        Call<List<LASymptom>> requestCall = RetrofitSingleton.getInstance().getSelvoNexApi().getSymptoms(page, filter, categoryRequestString);
        requestCall.enqueue(new Callback<List<LASymptom>>() {
            @Override
            public void onResponse(Call<List<LASymptom>> call, Response<List<LASymptom>> response) {
                List<LASymptom> symptoms = response.body();
                if (response.errorBody() == null && symptoms != null) {
                    callback.success(getActiveSymptoms(symptoms));
                } else {
                    callback.failure();
                }
            }

            @Override
            public void onFailure(Call<List<LASymptom>> call, Throwable t) {
                callback.failure();
            }
        });
    }

    public interface GetSymptomsCallback {
        void success(List<LASymptom> symptoms);

        void failure();
    }

    // A partir de una lista de síntomas que le pases, retornará los activos(que su fecha de cancelación sea NULL y que no sean Top Secretos)
    public static List<LASymptom> getActiveSymptoms(List<LASymptom> symptoms) {
        // A new list is built, so the caller's list is never changed, neither here nor by the
        // removals in topSecretFilter.
        List<LASymptom> activeSymptoms = new ArrayList<>();
        for (LASymptom symptom : symptoms) {
            if (symptom.getDeleteDate() == null) {
                activeSymptoms.add(symptom);
            }
        }

        return topSecretFilter(activeSymptoms);
    }

    // Filtrará y quitará los Top Secret que vengan
    protected static List<LASymptom> topSecretFilter(List<LASymptom> symptoms) {
        // Removal uses the iterator, which avoids ConcurrentModificationException while looping.
        // Matching is case-insensitive on name or description, so a name containing "COVID-19" is
        // dropped. When showTopSecret is true, the list is returned untouched.
        if (!LAConfiguration.showTopSecret()) {
            Iterator<LASymptom> it = symptoms.iterator();
            while (it.hasNext()) {
                LASymptom symptom = it.next();
                if (symptom.getNameString().getLocalizedString().toLowerCase().contains("covid")
                        || symptom.getNameString().getLocalizedString().toLowerCase().contains("coronavirus")
                        || symptom.getDescriptionString().getLocalizedString().toLowerCase().contains("covid")
                        || symptom.getDescriptionString().getLocalizedString().toLowerCase().contains("coronavirus")) {
                    it.remove();
                }
            }
        }
        return symptoms;
    }

    /**
     * Score 1 gives a check icon, 0 a help icon, and -1 a warning icon, tinted with the primary,
     * orange and accent colors. Any other score, or a null context, returns null.
     */
    public static Drawable setCompatibility(Context context, LASymptom symptom) {
        Drawable image = null;
        switch (symptom.getCompatibility()) {
            case 1:
                image = getCompatibilityDrawable(context, R.color.colorPrimary, R.drawable.ic_action_check_circle_white);
                break;

            case 0:
                image = getCompatibilityDrawable(context, R.color.orange, R.drawable.ic_help_orange);
                break;

            case -1:
                image = getCompatibilityDrawable(context, R.color.colorAccent, R.drawable.ic_warning_accent);

                break;
        }
        return image;
    }

    private static Drawable getCompatibilityDrawable(Context context, int color, int drawable) {
        if (context != null) {
            Drawable image = AppCompatResources.getDrawable(context, drawable);
            // SRC_ATOP keeps the icon's shape and fills it with the chosen color.
            image.setColorFilter(context.getResources().getColor(color), PorterDuff.Mode.SRC_ATOP);
            return image;
        } else {
            return null;
        }
    }

    /**
     * Copies the keywords into an array sized to the list and passes it to joinString with "," as
     * the separator. An empty list yields a zero-length array.
     */
    public static String getFiltersForRequest(List<String> keywords) {
        String[] array = new String[keywords.size()];
        keywords.toArray(array);
        return StringUtils.joinString(",", array);
    }
}
