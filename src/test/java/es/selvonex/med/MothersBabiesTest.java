/*
 * Drives one mother through the app in a single Robolectric test. She adds a baby from her profile
 * tab, records tracings through the track/size link and from the baby's detail, and checks the
 * growth charts and a chart's detail screen. She then deletes the tracings and the baby. Each step
 * checks what the screens show and what the server holds, read back with serverBabies. The private
 * helpers reach each screen through app links, so every step starts from a known entry point
 * rather than from whatever screen the last step left.
 */
package es.selvonex.med;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.LineData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.activities.profile.ChartDetailActivity;
import es.selvonex.selvonex.activities.profile.ChartsActivity;
import es.selvonex.selvonex.activities.profile.baby.BabyDetailActivity;
import es.selvonex.selvonex.activities.profile.baby.EditBabyActivity;
import es.selvonex.selvonex.fragments.trackers.TracingActivity;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.TimeUtils;

import static es.selvonex.med.MedicalBabiesTest.DAY;
import static es.selvonex.med.MedicalBabiesTest.serverBabies;
import static es.selvonex.med.MedicalBabiesTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A mother keeps her own baby, its tracings and growth charts from her profile tab and the track/size link. */
public class MothersBabiesTest extends AppTest {
    /** Opens a mothers' link as a tapped push does, the screens started before left aside. */
    private static Activity openLink(String link) {
        // Empties the queue of intents already started, so the next AppRunner.nextStarted call
        // sees only what this link starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // already run
        }
        return AppRunner.openLink(link);
    }

    /** Her profile tab, through the profile link (if the link leaves her on the home, she taps the profile tab). */
    private static Activity profileTab() {
        Activity main = openLink("selvonex://profile");
        // A null list means the profile tab's page is not in the view tree yet, so the bottom
        // navigation is switched to the profile item and the looper is run.
        if (main.findViewById(R.id.profile_babies_rv) == null) {
            ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottom_navigation))
                    .setSelectedItemId(R.id.nav_profile);
            AppRunner.settle();
        }
        return main;
    }

    private static Activity babyDetail() {
        Activity profile = profileTab();
        RecyclerView babies = profile.findViewById(R.id.profile_babies_rv);
        // Every call expects exactly one baby, so this helper only fits the test while a single
        // baby exists.
        assertEquals(1, babies.getAdapter().getItemCount());
        // An adapter can report items while the RecyclerView has no child views. Measuring and
        // laying it out at screen size creates them; without this, getChildAt(0) below would be
        // null.
        if (babies.getChildCount() == 0) { // the tab's page is laid out when it shows
            android.util.DisplayMetrics screen = profile.getResources().getDisplayMetrics();
            babies.measure(android.view.View.MeasureSpec.makeMeasureSpec(screen.widthPixels, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(screen.heightPixels, android.view.View.MeasureSpec.EXACTLY));
            babies.layout(0, 0, screen.widthPixels, screen.heightPixels);
        }
        tap(babies.getChildAt(0).findViewById(R.id.baby_list_item_card));
        Activity detail = AppRunner.start(AppRunner.nextStarted());
        assertEquals(BabyDetailActivity.class, detail.getClass());
        return detail;
    }

    @Test
    public void motherKeepsHerBabyTracingsAndChartsFromHerProfile() throws Exception {
        // Metric units, so the tracing rows read in grams and centimetres.
        User mother = MedicalBabiesTest.metricUser("mother@example.com");
        String born = TimeUtils.dateFormatter.format(new Date(System.currentTimeMillis() - 40 * DAY));

        // add from the profile tab: an empty name is refused
        Activity profile = profileTab();
        tap(profile.findViewById(R.id.btn_addBaby));
        Activity edit = AppRunner.start(AppRunner.nextStarted());
        assertEquals(EditBabyActivity.class, edit.getClass());
        tap(edit.findViewById(R.id.baby_edit_img_sex_female));
        tap(edit.findViewById(R.id.baby_edit_tv_borndate));
        AppRunner.pickDate(born);
        tap(edit.findViewById(R.id.baby_edit_tv_bornweight));
        AppRunner.pickWheels(3, 1, 0, 0);
        tap(edit.findViewById(R.id.baby_edit_btn_send));
        assertEquals(edit.getString(R.string.error_validation_field_empty, edit.getString(R.string.edit_baby_name_title)),
                ShadowToast.getTextOfLatestToast());
        assertTrue(serverBabies(mother).isEmpty());
        ((EditText) edit.findViewById(R.id.baby_edit_et_name)).setText("Vega");
        tap(edit.findViewById(R.id.baby_edit_btn_send));
        assertTrue(edit.isFinishing());
        Baby saved = serverBabies(mother).get(0);
        assertEquals("Vega", saved.getName());
        assertEquals("F", saved.getSex());
        // A baby added from the mother's profile is kept as hers, not as a medical patient.
        assertFalse(saved.isMedical());

        // a tracing through the track/size link (her only baby is chosen)
        Activity tracing = openLink("selvonex://track/size");
        // No date is picked on this screen, so this tracing takes the screen's default date; the
        // rows below list it as the newest.
        assertEquals(TracingActivity.class, tracing.getClass());
        tap(tracing.findViewById(R.id.tracing_edit_tv_weight));
        // Each wheel sets one digit. These give 04200 and, below, 054.5, which the first row shows
        // as 4200 g and 54.5 cm.
        AppRunner.pickWheels(0, 4, 2, 0, 0);
        tap(tracing.findViewById(R.id.tracing_edit_tv_height));
        AppRunner.pickWheels(0, 5, 4, 5);
        tap(tracing.findViewById(R.id.tracing_edit_save));
        assertTrue(ShadowToast.getTextOfLatestToast(), tracing.isFinishing());

        // edit the baby and add a second tracing from its detail
        Activity detail = babyDetail();
        tap(detail.findViewById(R.id.imgv_edit));
        edit = AppRunner.start(shadowOf(detail).getNextStartedActivityForResult().intent);
        ((EditText) edit.findViewById(R.id.baby_edit_et_name)).setText("Vega Ruiz");
        tap(edit.findViewById(R.id.baby_edit_btn_send));
        assertEquals("Vega Ruiz", serverBabies(mother).get(0).getName());
        String earlier = TimeUtils.dateFormatter.format(new Date(System.currentTimeMillis() - 26 * DAY));
        // Dated 26 days ago with 03500 and 051.0, so this becomes the older tracing, listed second
        // as 3500 g 51.0 cm.
        MedicalBabiesTest.addTracing(detail, earlier, new int[]{0, 3, 5, 0, 0}, new int[]{0, 5, 1, 0});
        assertEquals(2, serverBabies(mother).get(0).getTracings().size());

        // her growth charts and one chart's detail
        detail = babyDetail();
        // Rows come newest first: today's tracing, then the one from 26 days ago.
        assertEquals(List.of("4200 g 54.5 cm", "3500 g 51.0 cm"), MedicalBabiesTest.tracingRows(detail));
        tap(detail.findViewById(R.id.show_charts_percentile_button));
        Activity charts = AppRunner.start(AppRunner.nextStarted());
        assertEquals(ChartsActivity.class, charts.getClass());
        RecyclerView rows = charts.findViewById(R.id.recyclerView);
        LineData weight = MedicalChartsTest.chartIn(rows.getChildAt(0)).getData();
        // The x values match the age in 30-day months, and y is the weight in grams. Born 40 days
        // ago, the older tracing is at 14 days: 14 / 30 = 0.46666667. Today's is at 40 / 30 =
        // 1.3333334.
        assertEquals("Entry, x: 0.46666667 y: 3500.0 Entry, x: 1.3333334 y: 4200.0", MedicalChartsTest.babyPoints(weight));
        tap(MedicalChartsTest.chartIn(rows.getChildAt(0)));
        Activity chartDetail = AppRunner.start(AppRunner.nextStarted());
        assertEquals(ChartDetailActivity.class, chartDetail.getClass());
        // The chart's detail screen must plot exactly the same baby points as the row it was
        // opened from.
        assertEquals(MedicalChartsTest.babyPoints(weight),
                MedicalChartsTest.babyPoints(MedicalChartsTest.chartIn(chartDetail.getWindow().getDecorView()).getData()));

        // delete a tracing, then the baby
        MedicalBabiesTest.longPressRow(detail, 1);
        // Confirms deleting row 1, the older tracing, so the 3500 g one goes and the 4200 g one
        // stays.
        AppRunner.confirmDialog();
        assertEquals(1, serverBabies(mother).get(0).getTracings().size());
        detail = babyDetail();
        assertEquals(List.of("4200 g 54.5 cm"), MedicalBabiesTest.tracingRows(detail));
        // the last one deleted, the screen left before the answer: it is gone on the server and in the app
        ActivityController<BabyDetailActivity> left = Robolectric.buildActivity(BabyDetailActivity.class, detail.getIntent()).setup();
        // A second detail screen, built from the same intent, deletes the last tracing. It is
        // destroyed before the looper runs, so the server's answer arrives after the screen is
        // gone.
        MedicalBabiesTest.longPressRow(left.get(), 0);
        // The dialog button is pressed directly, with no settle, so the delete is still pending
        // when the screen is torn down.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        left.pause().stop().destroy();
        AppRunner.settle();
        assertTrue(serverBabies(mother).get(0).getTracings().isEmpty());
        // The copy of the user that the app holds must lose the tracing too, not only the server.
        assertTrue(SelvoNex.getInstance().getUser_2().getMotherBabies().get(0).getTracings().isEmpty());
        tap(detail.findViewById(R.id.imgv_edit));
        edit = AppRunner.start(shadowOf(detail).getNextStartedActivityForResult().intent);
        // The toolbar's close icon asks to delete the baby. The confirmation below removes it from
        // the server and from the app's user.
        tap(edit.findViewById(R.id.baby_edit_toolbar).findViewById(R.id.close));
        AppRunner.confirmDialog();
        assertTrue(edit.isFinishing());
        assertTrue(serverBabies(mother).isEmpty());
        assertTrue(SelvoNex.getInstance().getUser_2().getMotherBabies().isEmpty());
    }
}
