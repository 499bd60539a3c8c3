/*
 * Checks the chart and measurement helpers against fixed inputs: the percentile data ChartUtils
 * builds for a baby held in memory, the formatting and parsing MeasurementsUtils does under each
 * unit system, and the age text BabyDetailAdapter binds for tracings. baby and trace place every
 * date relative to the current time, so ages in days come out the same whatever day the test runs.
 * The unit system is read from the locally saved user, which units replaces, so it has to be set
 * before any MeasurementsUtils call or adapter binding.
 */
package es.selvonex.med;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.mikephil.charting.data.LineData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.adapters.profile.BabyDetailAdapter;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.BabyDetails;
import es.selvonex.selvonex.model.user.Tracing;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.MeasurementsUtils;
import es.selvonex.selvonex.utils.charts.ChartUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The rules the growth charts and the tracings rest on: WHO percentile curves, units, age of a tracing. */
public class ChartRulesTest extends AppTest {
    /**
     * Milliseconds in a day, used to place birth and tracing dates a whole number of days apart.
     */
    private static final long DAY = 86_400_000L;

    private static Baby baby(String sex, long bornDaysAgo) {
        Baby baby = new Baby();
        baby.setName("Vega");
        baby.setSex(sex);
        baby.setBornWeight("3250");
        // Birth is bornDaysAgo days before now, and the birth weight is a gram string, the form
        // the app saves.
        baby.setBornDate(new Date(System.currentTimeMillis() - bornDaysAgo * DAY));
        return baby;
    }

    private static void trace(Baby baby, long dayOfLife, String weight, String height) {
        Tracing tracing = new Tracing();
        // Ids follow list order, 1 for the first tracing, so each tracing of a baby gets its own
        // id.
        tracing.setId(baby.getTracings().size() + 1);
        // The tracing falls dayOfLife days after birth; e.g. day 60 of a girl born 100 days ago
        // lands 40 days ago.
        tracing.setDateOfRegister(new Date(baby.getBornDate().getTime() + dayOfLife * DAY));
        tracing.setWeight(weight);
        tracing.setHeight(height);
        baby.getTracings().add(tracing);
    }

    /** The y of the curve at the age (months; the tables have a row a month), as the chart draws it. */
    private static float at(LineData data, int curve, int month) {
        // Looks up by entry index, not by x, so month 24 works only because each curve has one
        // entry a month starting at month 0.
        return data.getDataSets().get(curve).getEntryForIndex(month).getY();
    }

    /** The number of points of a line, as the data set tells it. */
    private static int points(LineData data, int line) {
        // Parses the data set's toString, taking the digits after "entries: " up to the first line
        // break; e.g. "... entries: 2" followed by a newline gives 2.
        String text = data.getDataSets().get(line).toString();
        return Integer.parseInt(text.substring(text.indexOf("entries: ") + 9, text.indexOf('\n')));
    }

    private static void units(int system) {
        User user = new User();
        user.setWeightUnitSystem(system);
        user.setHeightUnitSystem(system);
        // A bare User with only the two unit fields is saved, and later MeasurementsUtils calls
        // read their units from it.
        SelvoNex.getInstance().saveUserLocally(user);
    }

    @Test
    public void curvesAreTheWhoPercentilesOfTheBabysSexAndItsPointsAreAgeInMonths() {
        Context context = RuntimeEnvironment.getApplication();
        Baby girl = baby("F", 100);
        trace(girl, 60, "5100", "57.5");
        trace(girl, 90, "5800", "");

        LineData height = ChartUtils.getPercentileData(context, girl, ChartUtils.CHART_TYPES.SIZE);
        assertEquals(6, height.getDataSets().size()); // P97, P85, P50, P15, P3 and the baby
        assertEquals(52.7f, at(height, 0, 0), 0.01f);
        assertEquals(49.1f, at(height, 2, 0), 0.01f);
        assertEquals(45.6f, at(height, 4, 0), 0.01f);
        assertEquals(86.4f, at(height, 2, 24), 0.01f);
        assertEquals(1, points(height, 5)); // a tracing without height is no point of the height chart
        // The single height point sits at x 2 for the day-60 tracing, so x is age in months, while
        // its y is the measured 57.5.
        assertEquals(2f, height.getDataSets().get(5).getEntryForIndex(0).getX(), 0.001f);
        assertEquals(57.5f, at(height, 5, 0), 0.001f);

        LineData weight = ChartUtils.getPercentileData(context, girl, ChartUtils.CHART_TYPES.WEIGHT);
        assertEquals(3200f, at(weight, 2, 0), 0.5f); // the table's kilograms become grams
        assertEquals(2, points(weight, 5));
        // Both tracings have a weight, so index 1 is the day-90 tracing.
        assertEquals(5800f, at(weight, 5, 1), 0.001f);

        Baby boy = baby("M", 100);
        trace(boy, 30, "4500", "54.7");
        assertEquals(49.9f, at(ChartUtils.getPercentileData(context, boy, ChartUtils.CHART_TYPES.SIZE), 2, 0), 0.01f);
        assertEquals(3300f, at(ChartUtils.getPercentileData(context, boy, ChartUtils.CHART_TYPES.WEIGHT), 2, 0), 0.5f);

        // No chart data comes back for a baby ten days old: the result is null.
        assertNull(ChartUtils.getPercentileData(context, baby("F", 10), ChartUtils.CHART_TYPES.SIZE));
    }

    @Test
    public void metricAndImperialUnitsShowAndSaveGramsAndCentimetres() {
        units(MeasurementsUtils.SI_TYPE);
        // In metric, display appends the unit and saving strips it, so 3250 and 52.5 round-trip
        // unchanged.
        assertEquals("3250 g", MeasurementsUtils.getWeight("3250"));
        assertEquals("52.5 cm", MeasurementsUtils.getHeight("52.5"));
        assertEquals("3250", MeasurementsUtils.getWeightToSave("3250 g"));
        assertEquals("52.5", MeasurementsUtils.getHeightToSave("52.5 cm"));

        units(MeasurementsUtils.IMPERIAL_TYPE);
        // Pounds are padded to two digits: 3250 g shows as 07 lb 3 oz and 52 cm as 01 ft 8 in.
        assertEquals("07 lb 3 oz", MeasurementsUtils.getWeight("3250"));
        assertEquals("01 ft 8 in", MeasurementsUtils.getHeight("52"));
        // Converting back cannot recover the fraction the display dropped: 7 lb 3 oz is 115 oz,
        // about 3260 g rather than 3250, and 1 ft 8 in is 20 in, or 50.8 cm rather than 52.
        assertEquals(3260, Double.parseDouble(MeasurementsUtils.getWeightToSave("07 lb 3 oz")), 0.5);
        assertEquals(50.8, Double.parseDouble(MeasurementsUtils.getHeightToSave("01 ft 8 in")), 0.05);
    }

    @Test
    public void aTracingRowShowsTheAgeInWeeksUntilTwoMonths() {
        Context context = RuntimeEnvironment.getApplication();
        units(MeasurementsUtils.SI_TYPE);
        Baby baby = baby("M", 200);
        List<BabyDetails> rows = new ArrayList<>();
        // Rows at days 16, 44 and 92 fall under one month, between one and two months, and past
        // two months.
        for (int days : new int[]{16, 44, 92}) {
            rows.add(new BabyDetails(1, days, "Vega", baby.getBornDate(), "4000", "55",
                    new Date(baby.getBornDate().getTime() + days * DAY)));
        }
        BabyDetailAdapter adapter = new BabyDetailAdapter(context, rows, baby, (id, position) -> { });
        List<String> ages = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            // Each row gets a new holder with a throwaway parent, bound the way a RecyclerView
            // would bind it.
            BabyDetailAdapter.BabyHolder holder = adapter.createViewHolder(new FrameLayout(context), 0);
            adapter.bindViewHolder(holder, i);
            ages.add(((TextView) holder.itemView.findViewById(R.id.txtv_babydetail_age)).getText().toString().trim());
        }
        // Day 16 is two weeks and two days; the later ages are matched by pattern so that the day
        // count is not pinned.
        assertEquals("2 W 2 D", ages.get(0));
        assertEquals(ages.toString(), true, ages.get(1).matches("1 M [0-9] W( [0-9] D)?"));
        assertEquals(ages.toString(), true, ages.get(2).matches("3 M( [0-9] D)?"));
    }
}
