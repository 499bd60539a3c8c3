package es.selvonex.selvonex.utils.charts;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Fill formatter for {@link MyLineLegendRenderer}: the area of a data set is filled down (or up) to
 * a boundary line, one entry per entry of the data set, instead of to a horizontal line.
 */
public class MyFillFormatter implements IFillFormatter {

    /**
     * Null when built with the no-argument constructor.
     */
    private final List<Entry> boundary;

    public MyFillFormatter() {
        this(null);
    }

    public MyFillFormatter(List<Entry> boundary) {
        this.boundary = boundary;
    }

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        // The area is filled to the boundary entries, not to a horizontal line, so this position
        // is a constant 0.
        return 0;
    }

    /** Entries of the boundary line, or null when there is none. */
    public List<Entry> getFillLineBoundary() {
        return boundary;
    }
}
