// Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart): not served by Maven Central; only the members this project calls.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.data.Entry;

import java.util.Comparator;

public class EntryXComparator implements Comparator<Entry> {
    @Override
    public int compare(Entry entry1, Entry entry2) {
        // Float.compare puts -0 before 0 and NaN last; MPAndroidChart's subtraction treats -0 and
        // 0 as equal.
        return Float.compare(entry1.getX(), entry2.getX());
    }
}
