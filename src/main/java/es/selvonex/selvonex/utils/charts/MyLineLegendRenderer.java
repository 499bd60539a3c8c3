/*
 * Replaces the linear area fill of MPAndroidChart's line renderer with one bounded by a list of
 * points from a MyFillFormatter instead of a constant level. drawLinearFill walks the visible
 * index range in chunks of 128 and builds one closed path per chunk with generateFilledPath. It
 * then converts that path to pixels and paints it with the set's drawable or fill colour.
 */
package es.selvonex.selvonex.utils.charts;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class MyLineLegendRenderer extends LineChartRenderer {


    public MyLineLegendRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    // Fills the area in chunks of 128 entries, bounded by the formatter's boundary line
    @Override
    protected void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans, BarLineScatterCandleBubbleRenderer.XBounds bounds) {

        final Path filled = mGenerateFilledPathBuffer;

        final int startingIndex = bounds.min;
        // endingIndex is inclusive: a visible range from 0 with range 300 covers indices 0 to 300.
        final int endingIndex = bounds.range + bounds.min;
        final int indexInterval = 128;

        int currentStartIndex = 0;
        int currentEndIndex = 0;
        int iterations = 0;

        // With min 0 and range 300, the chunks are 0–128, 128–256 and 256–300, then a start of 384
        // exceeds the end and the loop stops; neighbouring chunks share an index, so no gap
        // appears.
        do {
            currentStartIndex = startingIndex + (iterations * indexInterval);
            currentEndIndex = currentStartIndex + indexInterval;
            currentEndIndex = currentEndIndex > endingIndex ? endingIndex : currentEndIndex;

            if (currentStartIndex <= currentEndIndex) {
                generateFilledPath(dataSet, currentStartIndex, currentEndIndex, filled);
                trans.pathValueToPixel(filled);

                final Drawable drawable = dataSet.getFillDrawable();
                if (drawable != null)
                    drawFilledPath(c, filled, drawable);
                else
                    drawFilledPath(c, filled, dataSet.getFillColor(), dataSet.getFillAlpha());
            }

            iterations++;
        } while (currentStartIndex <= currentEndIndex);
    }



    /**
     * Traces the data line forward from startIndex to endIndex, then walks the boundary list
     * backward to startIndex+1 and closes the shape. The boundary list must index-align with the
     * data set and hold at least endIndex+1 points.
     */
    private void generateFilledPath(final ILineDataSet dataset, final int startIndex, final int endIndex, final Path outputPath){
        int endIndexClone=endIndex;
        // The cast assumes the set's fill formatter is a MyFillFormatter.
        MyFillFormatter formatter = ((MyFillFormatter) dataset.getFillFormatter());

        List<Entry> fillLineBoundary = formatter.getFillLineBoundary();

        final float phaseY = mAnimator.getPhaseY();

        outputPath.reset();

        final Entry entry = dataset.getEntryForIndex(startIndex);

        // The start point takes its height from the boundary's first point, whatever chunk is
        // being drawn.
        outputPath.moveTo(entry.getX(), fillLineBoundary.get(0).getY());
        // Data heights are multiplied by the animator's Y phase, so the fill grows with the line
        // animation.
        outputPath.lineTo(entry.getX(), entry.getY() * phaseY);

        for (int x = startIndex + 1; x <= endIndex; x++) {
            final Entry currentEntrySequence = dataset.getEntryForIndex(x);
            outputPath.lineTo(currentEntrySequence.getX(), currentEntrySequence.getY()*phaseY);
        }
        // The boundary index startIndex itself is not visited; close() joins the last boundary
        // point back to the start point.
        while (endIndexClone > startIndex) {
            final Entry e = fillLineBoundary.get(endIndexClone);
            outputPath.lineTo(e.getX(), e.getY() * phaseY);

            endIndexClone--;
        }

        outputPath.close();
    }

}
