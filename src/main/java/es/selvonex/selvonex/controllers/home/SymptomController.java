/*
 * Loads symptom lists from the server through Retrofit, or from the local view model cache, and
 * turns a symptom's compatibility value into a tinted icon. getSymptoms picks the source. On
 * success the server path stores the full list in the view model when the filter IDs include "3".
 * It passes the callback only symptoms with no delete date and, unless configuration allows them,
 * none with COVID wording. It then records the update date under the "LASymptom" key, which a
 * later offline call checks before using the cache.
 */
package es.selvonex.selvonex.controllers.home;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;

import androidx.appcompat.content.res.AppCompatResources;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.model.configuration.LAConfiguration;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.model.room.viewmodel.LASymptomVM;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.StringUtils;
import es.selvonex.selvonex.utils.ThemeUtils;
import es.selvonex.selvonex.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SymptomController {

    /**
     * Receives results from the server path only, because the cached path reports through the view
     * model.
     */
    public interface GetSymptomsCallback {
        void success(List<LASymptom> symptoms);
        void failure();
    }

    public static void getSymptoms(Context context, int page, String filtersIDs, String filter, final LASymptomVM symptomVM, GetSymptomsCallback callback) {
        long date = PreferencesManager.getInstance().getLastUpdateDate("LASymptom");
        // The cache is used only when symptoms were fetched today, the filter IDs contain "3" as a
        // substring and there is no network. Otherwise the server is queried, even offline.
        if (DateUtils.isToday(date) && filtersIDs != null && filtersIDs.contains("3")) {
            if (!Utils.isNetworkConnected(context)) {
                // Results arrive through the view model, and the callback is never invoked on this
                // path.
                symptomVM.getSymptoms();
                return;
            }
        }
        getSymptomsFromServer(page, filtersIDs, filter, symptomVM, callback);
    }

    private static void getSymptomsFromServer(int page, final String filtersIDs, String filter, final LASymptomVM symptomVM, final GetSymptomsCallback callback) {
        RetrofitSingleton.getInstance().getSelvoNexApi().getSymptoms(page, filtersIDs, filter).enqueue(new Callback<List<LASymptom>>() {
            @Override
            public void onResponse(Call<List<LASymptom>> call, Response<List<LASymptom>> response) {
                List<LASymptom> list = response.body();
                // A response counts as success only when it has no error body and a non-null body.
                if(response.errorBody()== null && list!= null){
                    if (filtersIDs != null && filtersIDs.contains("3")) {
                        // The cached list is the unfiltered one and still includes deleted and
                        // hidden symptoms.
                        symptomVM.saveSymptoms(list);
                    }
                    callback.success(getActiveSymptoms(list));
                    // Stamped only after a successful response, so a failed fetch never marks the
                    // cache as fresh.
                    PreferencesManager.getInstance().setLastUpdateDate("LASymptom");
                }else{
                    callback.failure();
                }
            }

            @Override
            public void onFailure(Call<List<LASymptom>> call, Throwable t) {
                callback.failure();
            }
        });
    }

    /**
     * Only show the symptoms with no deleted date and with correct top secret information.
     * @param symptoms List of symptoms get the server
     * @return active symptoms
     */
    public static List<LASymptom> getActiveSymptoms(List<LASymptom> symptoms) {
        // Copies into a new list, so the in-place removal in topSecretFilter leaves the server's
        // list unchanged.
        List<LASymptom> activeSymptoms = new ArrayList<>();
        for (LASymptom symptom : symptoms) {
            if (symptom.getDeleteDate() == null) {
                activeSymptoms.add(symptom);
            }
        }
        return topSecretFilter(activeSymptoms);
    }

    protected static List<LASymptom> topSecretFilter(List<LASymptom> symptoms) {
        // Removes, in place through the iterator, each symptom whose lowercased localized name or
        // description contains "covid" or "coronavirus". When showTopSecret is true, the list
        // comes back unchanged.
        if (!LAConfiguration.showTopSecret()) {
            for (Iterator<LASymptom> it = symptoms.iterator(); it.hasNext(); ) {
                LASymptom symptom = it.next();
                if (symptom.getNameString().getLocalizedString().toLowerCase().contains("covid") ||
                        symptom.getNameString().getLocalizedString().toLowerCase().contains("coronavirus") ||
                        symptom.getDescriptionString().getLocalizedString().toLowerCase().contains("covid") ||
                        symptom.getDescriptionString().getLocalizedString().toLowerCase().contains("coronavirus")) {
                    it.remove();
                }
            }
        }

        return symptoms;
    }

    public static void getSymptom(Integer id, LASymptomVM symptomVM) {
        // The symptom is delivered through the view model, and nothing is returned.
        symptomVM.getSymptomWithID(id);
    }

    public static Drawable setCompatibility(Context context, LASymptom symptom) {
        Drawable compatibilityDrawable;
        int compatibility = symptom.getCompatibility();
        // 0 gives an orange help icon, 1 a check icon in the theme's primary color, and -1 an
        // accent warning icon. Any other value gives null.
        switch (compatibility) {
            case 0:
                compatibilityDrawable = getCompatibilityDrawable(context, context.getResources().getColor(R.color.orange), R.drawable.ic_help_orange);
                break;

            case 1:
                compatibilityDrawable = getCompatibilityDrawable(context, ThemeUtils.fetchCurrentPrimaryColor(context), R.drawable.ic_action_check_circle_white );
                break;

            case -1:
                compatibilityDrawable = getCompatibilityDrawable(context, context.getResources().getColor(R.color.colorAccent), R.drawable.ic_warning_accent);
                break;

            default:
                compatibilityDrawable = null;
                break;
        }
        return compatibilityDrawable;
    }

    private static Drawable getCompatibilityDrawable(Context context, int color, int drawable) {
        if (context != null) {
            Drawable compatibilityDrawable = AppCompatResources.getDrawable(context, drawable);
            // SRC_ATOP recolors the icon's visible pixels with the given color.
            compatibilityDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            return compatibilityDrawable;
        }
        return null;
    }

    public static String getFiltersForRequest(List<String> filters) {
        // Hands the filter IDs to StringUtils.joinString as an array, with a comma as separator.
        return StringUtils.joinString(",", filters.toArray(new String[filters.size()]));
    }
}
