/*
 * Tests the percentile charts of a patient baby. The premium professional, the baby and its two
 * tracings are created straight through the API, then the test goes from home to the list, the
 * baby's detail, the charts screen and one chart's detail. Each time it checks that the baby's
 * points are the last data set. chartIn finds the first LineChart in a view tree, and babyPoints
 * takes the entry text of a data set's toString.
 */
package es.selvonex.med;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import org.junit.Test;

import java.util.Date;
import java.util.List;

import es.selvonex.med.activities.babies.chart.LMChartDetailActivity;
import es.selvonex.med.activities.babies.chart.LMChartsActivity;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.Tracing;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.server.SelvoNexApi;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.stub.server.SelvoNexServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The percentile charts of a patient baby and one chart's detail with the baby's points. */
public class MedicalChartsTest extends AppTest {
    /**
     * Reuses the one-day length in milliseconds from MedicalBabiesTest.
     */
    private static final long DAY = MedicalBabiesTest.DAY;

    /**
     * Depth-first, pre-order search that returns the first LineChart found, or null when the tree
     * holds none.
     */
    static LineChart chartIn(View view) {
        if (view instanceof LineChart) return (LineChart) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LineChart chart = chartIn(((ViewGroup) view).getChildAt(i));
                if (chart != null) return chart;
            }
        }
        return null;
    }

    /** The last line of a percentile chart is the baby's; its points as "x y". */
    static String babyPoints(LineData data) {
        List<?> sets = data.getDataSets();
        // A data set's toString is a header line followed by its entries. Cutting after the first
        // newline and trimming leaves only the entries; with no newline, indexOf gives -1, so the
        // whole string is kept.
        String line = sets.get(sets.size() - 1).toString();
        return line.substring(line.indexOf('\n') + 1).trim();
    }

    @Test
    public void premiumProfessionalOpensTheChartsOfAPatientBaby() throws Exception {
        User pro = MedicalBabiesTest.metricUser("charts@example.com");
        SelvoNexServer.grantPremium(pro.getId(), new Date(System.currentTimeMillis() + 30 * DAY));
        SelvoNexApi api = RetrofitSingleton.getInstance().getSelvoNexApi();
        Baby baby = new Baby();
        baby.setIdUser(pro.getId());
        baby.setName("Marta");
        baby.setSex("F");
        baby.setBornWeight("3100");
        baby.setMedical(true);
        baby.setBornDate(new Date(System.currentTimeMillis() - 100 * DAY));
        // The returned body carries the server's id and birth date, which the tracings below use.
        baby = api.newBaby("en", baby).execute().body();
        // Tracings 30 and 60 days after birth: 4100 g and 53.5 cm, then 5000 g and 57.0 cm.
        for (long day : new long[]{30, 60}) {
            Tracing tracing = new Tracing();
            tracing.setIdBaby(baby.getId());
            tracing.setDateOfRegister(new Date(baby.getBornDate().getTime() + day * DAY));
            tracing.setWeight(day == 30 ? "4100" : "5000");
            tracing.setHeight(day == 30 ? "53.5" : "57.0");
            api.newTracing("en", tracing).execute();
        }

        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        MedicalBabiesTest.tap(home.findViewById(R.id.lm_home_mb_see_babies));
        Activity list = AppRunner.start(AppRunner.nextStarted());
        MedicalBabiesTest.tap(((RecyclerView) list.findViewById(R.id.lm_baby_rv_babies)).getChildAt(0).findViewById(R.id.baby_list_item_card));
        Activity detail = AppRunner.start(AppRunner.nextStarted());
        MedicalBabiesTest.tap(detail.findViewById(R.id.show_charts_percentile_button));

        Activity charts = AppRunner.start(AppRunner.nextStarted());
        assertEquals(LMChartsActivity.class, charts.getClass());
        RecyclerView rows = charts.findViewById(R.id.recyclerView);
        // The charts list has two rows, and only the first is checked, against the weights.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(AppRunner.visibleTexts(charts).contains("Marta"));
        LineChart weight = chartIn(rows.getChildAt(0));
        // The tracings at 30 and 60 days after birth come out at x 1.0 and 2.0, with the weights
        // 4100 and 5000 as y.
        assertEquals("Entry, x: 1.0 y: 4100.0 Entry, x: 2.0 y: 5000.0", babyPoints(weight.getData()));

        // Tapping the chart in a row opens that chart's detail.
        MedicalBabiesTest.tap(weight);
        Activity chartDetail = AppRunner.start(AppRunner.nextStarted());
        assertEquals(LMChartDetailActivity.class, chartDetail.getClass());
        LineData shown = chartIn(chartDetail.getWindow().getDecorView()).getData();
        assertEquals(6, shown.getDataSets().size()); // five WHO percentiles and the baby
        // The detail draws the same baby line as the row it was opened from.
        assertEquals("Entry, x: 1.0 y: 4100.0 Entry, x: 2.0 y: 5000.0", babyPoints(shown));
    }
}
