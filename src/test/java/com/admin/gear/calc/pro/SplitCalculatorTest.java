package com.admin.gear.calc.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// The list separator is hidden (""), so each digit of the input is one value.
public class SplitCalculatorTest {

    private final SplitCalculator splitCalculator = new SplitCalculator();

    @Test
    public void pairNearestTheTargetIndexIsChosenAndTakenOut() {
        splitCalculator.calculateWith(0, "12345678");
        // 6/3 lies nearest the middle; the four-value 3*4/(1*6) is shown beside it
        assertEquals("2.0\n63\n0.0\n3146\n0.0\n\n", splitCalculator.solve(2.0, 0.00001));
        assertEquals("2.0\n42\n0.0\n\n", splitCalculator.solve(2.0, 0.00001));

        splitCalculator.calculateWith(1, "12345678");
        assertTrue(splitCalculator.solve(2.0, 0.00001).startsWith("2.0\n21\n0.0\n"));
    }

    @Test
    public void fourValueCombinationIsFoundAndItsValuesAreNotReused() {
        splitCalculator.calculateWith(0, "2579");
        assertEquals("3.2142857142857144\n5297\n0.0\n\n", splitCalculator.solve(45.0 / 14, 0.00001));
        assertEquals("\n", splitCalculator.solve(45.0 / 14, 0.00001));
    }

    @Test
    public void toleranceWidensTenfoldWhileBelowTheCeiling() {
        splitCalculator.calculateWith(0, "37");
        assertEquals("2.3343\n73\n9.666666666663382E-4\n\n", splitCalculator.solve(2.3343, 0.0001));
        splitCalculator.calculateWith(0, "37");
        assertEquals("\n", splitCalculator.solve(2.335, 0.0001));
    }
}
