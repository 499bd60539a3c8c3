// Stand-in for CountryPicker 1.x (com.github.mukeshsolanki:country-picker-android): not served by Maven Central; only the members this project calls.
package com.mukesh.countrypicker.interfaces;

public interface CountryPickerListener {
    void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);
}
