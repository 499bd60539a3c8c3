package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import es.selvonex.med.activities.home.LMHomeActivity;
import es.selvonex.med.activities.symptoms.LMSymptomListActivity;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.stub.server.SelvoNexServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** M5: a premium professional opens the symptoms list from the Medical home and reads one symptom. */
@RunWith(RobolectricTestRunner.class)
public class SymptomsTest {
    @BeforeClass
    public static void server() {
        AppRunner.server();
    }

    @After
    public void forgetPreferences() throws Exception {
        AppRunner.forgetPreferences();
    }

    private static Intent seeSymptoms(Activity home) {
        assertEquals(LMHomeActivity.class, home.getClass());
        home.findViewById(R.id.lm_home_mb_see_symptoms).performClick();
        return AppRunner.nextStarted();
    }

    /** The title each row of the list shows, as the list's adapter binds it. */
    private static List<String> rowTitles(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.symptom_item_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void premiumProfessionalReadsASymptomAndItsRelatedOnes() throws Exception {
        User user = AppRunner.signedUp("pro@example.com");
        SelvoNexServer.grantPremium(user.getId(), new Date(System.currentTimeMillis() + 30L * 86_400_000L));

        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        Intent next = seeSymptoms(home);
        assertEquals(LMSymptomListActivity.class.getName(), next.getComponent().getClassName());

        Activity list = AppRunner.start(next);
        RecyclerView symptoms = list.findViewById(R.id.symptom_list);
        assertEquals(Arrays.asList("Fever", "Mastitis"), rowTitles(symptoms));

        View fever = symptoms.getChildAt(0).findViewById(R.id.symptom_item_card);
        fever.performClick();
        AppRunner.settle();
        List<String> texts = AppRunner.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("Temperature above 38 °C."));
        assertTrue(texts.toString(), texts.contains(list.getString(R.string.lm_symptoms_detail_text_related_symptoms)));
        assertTrue(texts.toString(), texts.contains("Mastitis"));
    }

    @Test
    public void nonPremiumUserIsSentToTheSubscription() throws Exception {
        AppRunner.signedUp("free@example.com");

        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        Intent next = seeSymptoms(home);
        assertEquals("es.selvonex.med.activities.common.LMSubscriptionActivity", next.getComponent().getClassName());
    }
}
