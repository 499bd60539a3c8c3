package es.selvonex.selvonex.custom.picker;

import java.util.ArrayList;

/**
 * One wheel of a {@link ListPickerDialog}: either a list of items, or the numbers from minValue
 * (included) to maxValue (excluded); currentPos is the selected row and text a label beside it.
 */
public class LoopObj {

    public ArrayList<String> items;
    public int currentPos;
    public boolean canLoop;
    /**
     * -1 in both means there is no numeric range.
     */
    public int minValue = -1;
    public int maxValue = -1;
    private String text;

    public LoopObj(ArrayList<String> items, int currentPos, boolean canLoop, int minValue, int maxValue) {
        this.items = items;
        this.currentPos = currentPos;
        this.canLoop = canLoop;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * List-only wheel: minValue and maxValue keep their -1 defaults.
     */
    public LoopObj(ArrayList<String> items, boolean canLoop, int currentPos) {
        this.items = items;
        this.canLoop = canLoop;
        this.currentPos = currentPos;
    }

    /**
     * An empty label counts as no label.
     */
    public boolean hasText() {
        return text != null && !text.isEmpty();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
