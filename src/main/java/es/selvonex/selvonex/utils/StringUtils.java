/*
 * Holds static string helpers for the app: HTML cleanup and styling, joining, ordinals, accent
 * stripping and title casing. It also covers symmetric encryption through CryptLib, hashing,
 * parsing strings to integers, and reading a string list from Firebase Remote Config. The methods
 * share no state. Most catch their own exceptions and return a fallback value instead of throwing.
 */
package es.selvonex.selvonex.utils;

import android.os.Build;
import android.text.Html;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.common.CryptLib;
import es.selvonex.selvonex.common.LocaleManager;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Matches only ASCII A–Z, so accented capitals such as "Ñ" do not count.
     */
    public static boolean containsUppercase(String str) {
        Pattern p = Pattern.compile("([A-Z])");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * @brief Remove all html tags from a string.
     * @param html an html formatted string.
     * @return text without html tags.
     */
    public static String stripHtmlTags(String html) {
        // FROM_HTML_MODE_LEGACY exists from API 24. Older devices use the one-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return Html.fromHtml(html).toString();
        }
    }

    public static String getCustomFontHTML(String html) {
        final String rgbColor = "333333";
        final String formatterHtml = "<span style=\"font-family:Helvetica; text-align: justify; font-size: 15\">%s</span>";
        // The colour replacements apply anywhere in the wrapped text, not only inside style
        // attributes. Every anchor gets the same grey colour.
        return String.format(formatterHtml, html)
                .replace("ff6600", rgbColor)
                .replace("ff9c00", rgbColor)
                .replace("FF8162", rgbColor)
                .replace("ff8162", rgbColor)
                .replace("font-weight: 400", "")
                .replace("<a ", String.format("<a style=\"color:#%s\"", rgbColor));
    }

    /**
     * Appends the separator after every element, then cuts off the last one. Example: ", " with
     * {"a","b"} → "a, b, " → "a, b". An empty array gives "".
     */
    public static String joinString(String separator, String[] arrayToStr) {
        if (arrayToStr.length > 0) {
            StringBuilder builder = new StringBuilder();
            for (String p : arrayToStr) {
                builder.append(p).append(separator);
            }
            builder = new StringBuilder(builder.substring(0, builder.length() - separator.length()));
            return builder.toString();
        }
        return "";
    }

    /**
     * Spanish appends "º". English uses st, nd or rd by last digit, except for exactly 11, 12 and
     * 13. Every other case, including other languages, appends "th".
     */
    public static Object getStringOrdinal(int i) {
        if (LocaleManager.getLanguage().equals("es")) {
            return i + "º";
        } else if (LocaleManager.getLanguage().equals("en")) {
            String n = String.valueOf(i);
            if (i != 11 && i != 12 && i != 13) {
                char lastDigit = n.charAt(n.length() - 1);
                if (lastDigit == '1') {
                    return i + "st";
                }
                if (lastDigit == '2') {
                    return i + "nd";
                }
                if (lastDigit == '3') {
                    return i + "rd";
                }
            }
        }
        return i + "th";
    }

    public static String stripAccents(String s) {
        if (s != null) {
            // NFD splits accented letters into a base letter plus combining marks. Then every
            // non-ASCII character except combining tilde and diaeresis is dropped, and NFC
            // recomposes what remains. Example: "Ñandú canción" → "Ñandu cancion".
            s = Normalizer.normalize(s, Normalizer.Form.NFD);
            String FIXEDÑ = "(N\u0303)";
            String FIXEDñ = "(n\u0303)";
            String FIXEDü = "(U\u0308)";
            String FIXEDü2 = "(u\u0308)";
            // Inside the character class the parentheses and letters are literal. They only add
            // the combining marks U+0303 and U+0308 to the kept set.
            s = s.replaceAll("[^\\p{ASCII}" + FIXEDÑ + FIXEDñ
                    + FIXEDü + FIXEDü2 + "]", "");
            s = Normalizer.normalize(s, Normalizer.Form.NFC);
        }
        return s;
    }

    /**
     * Uppercases the first ASCII letter in the trimmed title and keeps the rest as given, e.g. "
     * 1. hello" → "1. Hello". The loop stops before the last character, so a letter only in the
     * final position is left as is.
     */
    public static String setTitleWithCapitalLetter(String title){

        title = title.trim(); // delete spaces at the beginning and the end
        if (title.length()==0){
            return title;
        }
        StringBuilder output = new StringBuilder( title.toLowerCase());
        // Specify end of String
        for (int i = 0; i < title.length() - 1; i++) {

            int outputChar=output.charAt(i);

            if ((outputChar >= 'a' && outputChar <= 'z')
                    || (outputChar >= 'A' && outputChar <= 'Z'))  {
                String firstChar = title.substring(0, i);
                String middleChar = title.substring(i,i+1).toUpperCase();
                String lastChar = title.substring(i+1);
                return firstChar + middleChar + lastChar;
            }
        }
        return title;
    }

    /**
     * Encrypts the given text with a key derived through CryptLib.SHA256 and a fixed IV. Decrypt
     * uses the same values, so it reverses this. Any failure prints the stack trace and returns
     * "".
     */
    public static String Encrypt(String salt) {
        try {
            CryptLib _crypt = new CryptLib();
            String key = CryptLib.SHA256("YOUR_PAYLOAD_PASSWORD", 32);
            String iv = "@4e5F6g7H81B2c3D";
            String ciphertext = _crypt.encrypt(salt, key, iv); //encrypt
            return ciphertext;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String Decrypt(String salt) {
        try {

            CryptLib _crypt = new CryptLib();
            String key = CryptLib.SHA256("YOUR_PAYLOAD_PASSWORD", 32);
            String iv = "@4e5F6g7H81B2c3D";
            // Despite the variable name, this holds the decrypted plain text.
            String ciphertext = _crypt.decrypt(salt, key, iv); //decrypt
            return ciphertext;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Falls back to returning the input unchanged when hashing fails.
     */
    public static String getSHA256(String salt) {
        try {
            return CryptLib.SHA256(salt, 32);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return salt;
    }

    public static String MD5(String md5) {
        String key = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(md5.getBytes(), 0, md5.length());
            // BigInteger drops leading zeros, so the hex digest is left-padded to 32 characters.
            // The result is null only if MD5 is unavailable.
            key = new BigInteger(1, md.digest()).toString(16);

            while (key.length() < 32) {
                key = "0" + key;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * Entries that fail to parse are logged and skipped, so the result keeps input order but may
     * be shorter.
     */
    public static List<Integer> convertToIntList(String[] arrayStr) {
        List<Integer> newList = new ArrayList<>();
        for (String p : arrayStr
                ) {
            try {
                newList.add(Integer.parseInt(p));
            } catch (Exception e) {
                Log.e("convertToIntList", "error parsing string to int: " + p);
            }

        }

        return newList;

    }

    public static List<String> getListFromString(String paramName) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = SelvoNex.getFirebaseRemoteConfig();
        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        // Parses the remote config value for paramName as a JSON array of strings.
        List list = new Gson().fromJson(mFirebaseRemoteConfig.getString(paramName), listType);
        return list;
    }


}
