package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import es.selvonex.med.activities.babies.LMBabyDetailActivity;
import es.selvonex.med.activities.babies.LMBabyListActivity;
import es.selvonex.med.activities.babies.LMEditBabyActivity;
import es.selvonex.med.activities.babies.LMTracingActivity;
import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.Tracing;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.TimeUtils;
import es.selvonex.stub.server.SelvoNexServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A premium professional adds a patient baby, edits it, adds two tracings, deletes one and deletes the baby. */
public class MedicalBabiesTest extends AppTest {
    static final long DAY = 86_400_000L;

    /** A signed-up user who chose metric units (grams, centimetres) in her profile. */
    static User metricUser(String email) throws Exception {
        User user = AppRunner.signedUp(email);
        user.setWeightUnitSystem(1);
        user.setHeightUnitSystem(1);
        user.setVolumeUnitSystem(1);
        user = RetrofitSingleton.getInstance().getSelvoNexApi().editUser("en", user).execute().body();
        SelvoNex.getInstance().saveUserLocally(user);
        return user;
    }

    /** Taps a view and lets the looper run (ButterKnife ignores a second tap in the same frame). */
    static void tap(android.view.View view) {
        view.performClick();
        AppRunner.settle();
    }

    /** The babies the stand-in keeps for the user. */
    static List<Baby> serverBabies(User user) throws Exception {
        User kept = RetrofitSingleton.getInstance().getSelvoNexApi().getUser(user.getId(), true).execute().body();
        List<Baby> babies = new ArrayList<>(kept.getMedicalBabies());
        babies.addAll(kept.getMotherBabies());
        return babies;
    }

    /** Weight and height of each row of the tracings tab, as its adapter binds them. */
    static List<String> tracingRows(Activity detail) {
        RecyclerView list = detail.findViewById(R.id.babydetail_lists_listado);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            rows.add(((TextView) holder.itemView.findViewById(R.id.txtv_babydetail_weight)).getText() + " "
                    + ((TextView) holder.itemView.findViewById(R.id.txtv_babydetail_size)).getText());
        }
        return rows;
    }

    /** Long-presses a row of the tracings tab (scrolled into sight first). */
    static void longPressRow(Activity detail, int position) {
        RecyclerView list = detail.findViewById(R.id.babydetail_lists_listado);
        list.scrollToPosition(position);
        AppRunner.settle();
        list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        AppRunner.settle();
    }

    /** Adds a tracing from the tracings tab of the baby's detail: the date (null: today), weight and height wheels. */
    static void addTracing(Activity detail, String date, int[] weight, int[] height) {
        tap(detail.findViewById(R.id.floatingActionButton));
        Intent next = AppRunner.nextStarted();
        Activity tracing = AppRunner.start(next);
        if (date != null) {
            tap(tracing.findViewById(R.id.tracing_edit_tv_date));
            AppRunner.pickDate(date);
        }
        tap(tracing.findViewById(R.id.tracing_edit_tv_weight));
        AppRunner.pickWheels(weight);
        tap(tracing.findViewById(R.id.tracing_edit_tv_height));
        AppRunner.pickWheels(height);
        tap(tracing.findViewById(R.id.tracing_edit_save));
        AppRunner.settle();
        assertTrue(ShadowToast.getTextOfLatestToast(), tracing.isFinishing());
    }

    @Test
    public void premiumProfessionalFollowsAPatientBaby() throws Exception {
        User pro = metricUser("babies@example.com");
        SelvoNexServer.grantPremium(pro.getId(), new Date(System.currentTimeMillis() + 30 * DAY));
        String born = TimeUtils.dateFormatter.format(new Date(System.currentTimeMillis() - 40 * DAY));

        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        tap(home.findViewById(R.id.lm_home_mb_see_babies));
        Intent next = AppRunner.nextStarted();
        assertEquals(LMEditBabyActivity.class.getName(), next.getComponent().getClassName());

        // add: an empty name is refused before anything is sent
        Activity edit = AppRunner.start(next);
        tap(edit.findViewById(R.id.baby_edit_img_sex_male));
        tap(edit.findViewById(R.id.baby_edit_tv_borndate));
        AppRunner.pickDate(born);
        tap(edit.findViewById(R.id.baby_edit_tv_bornweight));
        AppRunner.pickWheels(3, 2, 5, 0);
        tap(edit.findViewById(R.id.baby_edit_btn_send));
        AppRunner.settle();
        assertEquals(edit.getString(R.string.error_validation_field_empty, edit.getString(R.string.edit_baby_name_title)),
                ShadowToast.getTextOfLatestToast());
        assertTrue(serverBabies(pro).isEmpty());
        ((EditText) edit.findViewById(R.id.baby_edit_et_name)).setText("Lucas");
        tap(edit.findViewById(R.id.baby_edit_btn_send));
        AppRunner.settle();
        assertTrue(edit.isFinishing());
        Baby saved = serverBabies(pro).get(0);
        assertEquals("Lucas", saved.getName());
        assertEquals("M", saved.getSex());
        assertEquals("3250", saved.getBornWeight());
        assertTrue(saved.isMedical());

        // edit it from the list and its detail
        tap(home.findViewById(R.id.lm_home_mb_see_babies));
        Activity list = AppRunner.start(AppRunner.nextStarted());
        assertEquals(LMBabyListActivity.class, list.getClass());
        RecyclerView babies = list.findViewById(R.id.lm_baby_rv_babies);
        assertEquals(1, babies.getAdapter().getItemCount());
        tap(babies.getChildAt(0).findViewById(R.id.baby_list_item_card));
        Activity detail = AppRunner.start(AppRunner.nextStarted());
        assertEquals(LMBabyDetailActivity.class, detail.getClass());
        tap(detail.findViewById(R.id.imgv_edit));
        edit = AppRunner.start(shadowOf(detail).getNextStartedActivityForResult().intent);
        assertEquals("Lucas", ((EditText) edit.findViewById(R.id.baby_edit_et_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.baby_edit_et_name)).setText("Lucas Perez");
        tap(edit.findViewById(R.id.baby_edit_btn_send));
        AppRunner.settle();
        assertTrue(edit.isFinishing());
        assertEquals("Lucas Perez", serverBabies(pro).get(0).getName());

        // two tracings, then one deleted with a long press on its row
        String twoWeeks = TimeUtils.dateFormatter.format(new Date(System.currentTimeMillis() - 26 * DAY));
        addTracing(detail, twoWeeks, new int[]{0, 3, 6, 0, 0}, new int[]{0, 5, 2, 0});
        addTracing(detail, null, new int[]{0, 4, 4, 0, 0}, new int[]{0, 5, 5, 5});
        List<Tracing> tracings = new ArrayList<>(serverBabies(pro).get(0).getTracings());
        assertEquals(2, tracings.size());

        detail = reopenDetail();
        assertEquals(List.of("4400 g 55.5 cm", "3600 g 52.0 cm"), tracingRows(detail));
        longPressRow(detail, 1);
        AppRunner.confirmDialog();
        assertEquals(1, serverBabies(pro).get(0).getTracings().size());
        assertEquals("04400", serverBabies(pro).get(0).getTracings().first().getWeight());
        detail = reopenDetail();
        assertEquals(List.of("4400 g 55.5 cm"), tracingRows(detail));
        // turned, the screen is made anew by the system and keeps the baby's tracings
        ActivityController<LMBabyDetailActivity> turned = Robolectric.buildActivity(LMBabyDetailActivity.class, detail.getIntent()).setup();
        turned.recreate();
        AppRunner.settle();
        assertEquals(List.of("4400 g 55.5 cm"), tracingRows(turned.get()));

        // delete the baby from its edit screen
        tap(detail.findViewById(R.id.imgv_edit));
        edit = AppRunner.start(shadowOf(detail).getNextStartedActivityForResult().intent);
        edit.findViewById(R.id.baby_edit_toolbar).findViewById(R.id.close).performClick();
        AppRunner.confirmDialog();
        assertTrue(edit.isFinishing());
        assertTrue(serverBabies(pro).isEmpty());
        assertTrue(SelvoNexMedical.getInstance().getUser().getMedicalBabies().isEmpty());
    }

    /** Starts the program again (the home refreshes the user from the server) and opens the baby's detail. */
    private static Activity reopenDetail() {
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens started before (and already run) are not started again
        }
        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        tap(home.findViewById(R.id.lm_home_mb_see_babies));
        Activity list = AppRunner.start(AppRunner.nextStarted());
        tap(((RecyclerView) list.findViewById(R.id.lm_baby_rv_babies)).getChildAt(0).findViewById(R.id.baby_list_item_card));
        return AppRunner.start(AppRunner.nextStarted());
    }
}
