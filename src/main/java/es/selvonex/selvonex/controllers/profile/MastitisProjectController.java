/*
 * Decides whether to reveal the mastitis reply card inside a given view for one question code.
 * Nothing happens if the code is empty or the language is neither "en" nor "es". Otherwise the
 * server's showMastitisInReply answer is awaited. On true, a bold font is applied to the card's
 * top text and, when both are given, to the title and CTA views. The top text and the card are
 * then made visible. Every error path only logs, so the card simply stays in its current state.
 */
package es.selvonex.selvonex.controllers.profile;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.ValidatorUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MastitisProjectController {

    /**
     * tvMtTitle and tvMtCTA may be null. They are styled only when both are non-null, and their
     * visibility is never changed here.
     */
    public static void isMastitisProjectShown(View view, String questionCode, TextView tvMtTitle, TextView tvMtCTA) {
        // An empty code returns before any network call.
        if (ValidatorUtils.isEmpty(questionCode)) {
            return;
        }

        // The Mastitis project is only for ES and EN
        if (!LocaleManager.getLanguage().equals("en") && !LocaleManager.getLanguage().equals("es")) {
            return;
        }

        try {
            // The views are looked up only when the reply arrives, so the view must still hold
            // mastitis_reply_card and reply_mt_tv_top at that time.
            RetrofitSingleton.getInstance().getSelvoNexApi().showMastitisInReply(questionCode).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.errorBody() == null) {
                        // Only a true body reveals the card. A false body leaves the layout
                        // untouched.
                        if (response.body()) {
                            CardView mastitisReplyCard = view.findViewById(R.id.mastitis_reply_card);
                            TextView tvReplyMtTop = view.findViewById(R.id.reply_mt_tv_top);
                            // Any failure while loading or applying the font is caught, so the
                            // card is still shown, just without the bold font.
                            try
                            {
                                Typeface typeFace = ResourcesCompat.getFont(view.getContext(), R.font.dosis_bold);
                                tvReplyMtTop.setTypeface(typeFace);
                                if(tvMtTitle != null && tvMtCTA != null)
                                {
                                    tvMtTitle.setTypeface(typeFace);
                                    tvMtCTA.setTypeface(typeFace);
                                }
                            }
                            catch (Exception ex)
                            {

                            }
                            // Visibility is set after styling, so the text first appears in the
                            // bold font when the font loads.
                            tvReplyMtTop.setVisibility(View.VISIBLE);
                            mastitisReplyCard.setVisibility(View.VISIBLE);
                        }
                    } else {
                        try {
                            // Reading the error body can throw IOException, which is logged
                            // separately.
                            Log.e("showMastitisInReply", response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.e("showMastitisInReply", e.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.e("showMastitisInReply", String.valueOf(t.getMessage()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("showMastitisInReply", e.getMessage());
        }
    }
}
