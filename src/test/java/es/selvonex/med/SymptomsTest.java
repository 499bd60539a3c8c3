/*
 * Exercises the symptoms guide. A user granted premium on the server for 30 days opens
 * LMSymptomListActivity from the home and reads its rows, which are bound straight through the
 * adapter. She opens a detail and a related symptom in place, filters, searches and reopens the
 * list offline. A free user is routed to the subscription, and a mothers' link opens
 * SymptomListActivity on one symptom.
 */
package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import es.selvonex.med.activities.home.LMHomeActivity;
import es.selvonex.med.activities.symptoms.LMSymptomListActivity;
import es.selvonex.med.fragments.LMSymptomDetailFragment;
import es.selvonex.selvonex.activities.symptoms.SymptomListActivity;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.stub.server.SelvoNexServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The symptoms guide, from the Medical home (premium professional) and from a mothers' link. */
public class SymptomsTest extends AppTest {
    private static Intent seeSymptoms(Activity home) {
        // Asserts the home first, so a wrong landing screen fails before the button lookup.
        assertEquals(LMHomeActivity.class, home.getClass());
        home.findViewById(R.id.lm_home_mb_see_symptoms).performClick();
        // Returns the intent without starting it, so callers can check its target first.
        return AppRunner.nextStarted();
    }

    /** The title each row of the list shows, as the list's adapter binds it. */
    private static List<String> rowTitles(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        // Binds each position into a fresh holder rather than reading laid-out children, so rows
        // off screen count too; three symptoms give three titles in adapter order.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.symptom_item_title)).getText().toString());
        }
        return titles;
    }

    private static User premiumProfessional(String email) throws Exception {
        User user = AppRunner.signedUp(email);
        // 30L * 86_400_000L is 30 days in milliseconds (2,592,000,000); this exceeds the int
        // range, so the L suffix is needed.
        SelvoNexServer.grantPremium(user.getId(), new Date(System.currentTimeMillis() + 30L * 86_400_000L));
        return user;
    }

    /** The symptoms list a premium professional opens from the home. */
    private static Activity premiumList(String email) throws Exception {
        premiumProfessional(email);
        // Launch, home, symptoms button, started list.
        return AppRunner.start(seeSymptoms(AppRunner.run(AppRunner.launcherIntent(null))));
    }

    @Test
    public void premiumProfessionalReadsASymptomAndItsRelatedOnes() throws Exception {
        User user = AppRunner.signedUp("pro@example.com");
        // The same 30-day grant as premiumProfessional, written inline.
        SelvoNexServer.grantPremium(user.getId(), new Date(System.currentTimeMillis() + 30L * 86_400_000L));

        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        Intent next = seeSymptoms(home);
        // A premium user reaches the Medical list, not the subscription.
        assertEquals(LMSymptomListActivity.class.getName(), next.getComponent().getClassName());

        Activity list = AppRunner.start(next);
        RecyclerView symptoms = list.findViewById(R.id.symptom_list);
        // The server's three symptoms, in the order it serves them.
        assertEquals(Arrays.asList("Fever", "Mastitis", "Jaundice"), rowTitles(symptoms));

        // First row, Fever; its card opens the detail inside the same activity.
        View fever = symptoms.getChildAt(0).findViewById(R.id.symptom_item_card);
        fever.performClick();
        AppRunner.settle();
        List<String> texts = AppRunner.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("Temperature above 38 °C."));
        // The detail shows the related-symptoms heading and Mastitis under it.
        assertTrue(texts.toString(), texts.contains(list.getString(R.string.lm_symptoms_detail_text_related_symptoms)));
        assertTrue(texts.toString(), texts.contains("Mastitis"));

        // the related Mastitis opens in place of Fever, with its own related symptoms
        Fragment fragment = ((FragmentActivity) list).getSupportFragmentManager().findFragmentById(R.id.symptom_container);
        // The detail fragment in symptom_container holds the related list; its first row is
        // Mastitis.
        RecyclerView related = fragment.getView().findViewById(R.id.symptom_detail_list_related);
        related.getChildAt(0).findViewById(R.id.symptom_section_list_lyt).performClick();
        AppRunner.settle();
        texts = AppRunner.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("Inflammation of the breast."));
        // Mastitis's detail now shows, with its own related Colic.
        assertTrue(texts.toString(), texts.contains("Colic"));
    }

    @Test
    public void nonPremiumUserIsSentToTheSubscription() throws Exception {
        AppRunner.signedUp("free@example.com");

        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        Intent next = seeSymptoms(home);
        // Compared by class name: a free user is sent to LMSubscriptionActivity.
        assertEquals("es.selvonex.med.activities.common.LMSubscriptionActivity", next.getComponent().getClassName());
    }

    @Test
    public void filterToBabyShowsOnlyTheBabySymptoms() throws Exception {
        Activity list = premiumList("filter@example.com");
        // The baby filter leaves only Jaundice of the three.
        list.findViewById(R.id.symptom_btn_filter_baby).performClick();
        AppRunner.settle();
        assertEquals(Arrays.asList("Jaundice"), rowTitles(list.findViewById(R.id.symptom_list)));
    }

    @Test
    public void searchShowsTheMatchesOrTheEmptyState() throws Exception {
        Activity list = premiumList("search@example.com");
        list.findViewById(R.id.symptom_btn_search).performClick();
        SearchView search = list.findViewById(R.id.symptom_search);
        // Submitting "breast" matches only Mastitis.
        search.setQuery("breast", true);
        AppRunner.settle();
        assertEquals(Arrays.asList("Mastitis"), rowTitles(list.findViewById(R.id.symptom_list)));
        // While there are matches, the empty-state text stays hidden.
        assertEquals(View.GONE, list.findViewById(R.id.symptom_text_no_results).getVisibility());

        search.setQuery("rash", true);
        AppRunner.settle();
        // "rash" matches nothing, so the list is empty and the empty-state text shows.
        assertEquals(Arrays.asList(), rowTitles(list.findViewById(R.id.symptom_list)));
        assertEquals(View.VISIBLE, list.findViewById(R.id.symptom_text_no_results).getVisibility());
    }

    @Test
    public void theHomeStripOpensASymptomInPlace() throws Exception {
        premiumProfessional("strip@example.com");
        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        RecyclerView strip = home.findViewById(R.id.lm_home_symptoms_list);
        // A card in the home's symptom strip opens the detail in the home's own symptom_container,
        // without starting a new activity.
        strip.getChildAt(0).findViewById(R.id.small_symptom_item_card).performClick();
        AppRunner.settle();
        assertTrue(((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.symptom_container) instanceof LMSymptomDetailFragment);
        assertTrue(AppRunner.visibleTexts(home).contains("Temperature above 38 °C."));
    }

    @Test
    public void offlineTheListComesFromRoom() throws Exception {
        // the device's clock shows today (Robolectric's starts in 1970): SymptomController reads Room for a list saved today
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // The online visit loads the list and saves it to Room.
        Activity online = premiumList("offline@example.com");
        // A copy of the list's intent, so the offline run opens the same screen.
        Intent again = new Intent(online.getIntent());
        AppRunner.offline(() -> {
            Activity list = AppRunner.start(again);
            // Inside offline the server is out of reach, so the same three titles can only come
            // from Room.
            assertEquals(Arrays.asList("Fever", "Mastitis", "Jaundice"), rowTitles(list.findViewById(R.id.symptom_list)));
        });
    }

    /** The mothers' link symptoms/{id}, delivered as a tapped push, opens that symptom in the mothers' guide. */
    @Test
    public void mothersLinkOpensThatSymptom() throws Exception {
        AppRunner.signedUp("guide-mother@example.com");
        // Symptom 202 is Mastitis, whose description is checked below.
        Activity top = AppRunner.openLink("selvonex://symptoms/202");
        assertEquals(SymptomListActivity.class, top.getClass());
        // Settled so the detail's text is in place.
        AppRunner.settle();
        assertTrue(AppRunner.visibleTexts(top).toString(), AppRunner.visibleTexts(top).contains("Inflammation of the breast."));
    }
}
