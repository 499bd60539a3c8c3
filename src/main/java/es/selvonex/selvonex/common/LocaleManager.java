package es.selvonex.selvonex.common;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Language of the app: the one the user chose (kept in the preferences) or, until she chooses one,
 * the language of the device when the app supports it.
 */
public class LocaleManager {

    private static final List<String> LANGUAGES = Arrays.asList("es", "en", "pt");
    private static final String DEFAULT_LANGUAGE = "en";

    public static String getLanguage() {
        return PreferencesManager.getInstance().getLanguage();
    }

    /**
     * Saves the language and returns a context whose resources use it.
     */
    public static Context applyLang(Context context, String language) {
        PreferencesManager.getInstance().setLanguage(language);

        Locale locale = new Locale(language, Locale.getDefault().getCountry());  // the device's country stays
        Locale.setDefault(locale);

        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    static String getDeviceLanguage() {
        String language = Locale.getDefault().getLanguage();
        return LANGUAGES.contains(language) ? language : DEFAULT_LANGUAGE;
    }
}
