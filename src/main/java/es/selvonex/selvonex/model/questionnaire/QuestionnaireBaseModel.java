package es.selvonex.selvonex.model.questionnaire;

import android.os.Parcelable;

/** Base of the questionnaire (challenge / medical case) DTOs: each one writes itself to a Parcel. */
public abstract class QuestionnaireBaseModel implements Parcelable {

    @Override
    public int describeContents() {
        // 0: the parcels hold no file descriptors. Subclasses still write their own fields.
        return 0;
    }
}
