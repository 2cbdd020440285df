package com.admin.gear.calc.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// The hidden strings stay "" here: function names, comparison and assignment
// operators and script commands are all the empty text.
public class CalculatorTest {

    private final Calculator calculator = new Calculator();

    @Test
    public void evaluatesWithPrecedenceBracketsNegativesAndVariables() {
        assertEquals(14.0, calculator.evaluate("2 + 3 * 4"), 0.0);
        assertEquals(-20.0, calculator.evaluate("(2+3)*-4"), 0.0);
        assertEquals(5.0, calculator.evaluate("2--3"), 0.0);
        assertEquals(2.5, calculator.evaluate("10/4"), 0.0);
        calculator.setVariable("Gear1", 3.0);
        assertEquals(6.0, calculator.evaluate("gear1*2"), 0.0);
        assertEquals(0.0, calculator.evaluate("unknown"), 0.0);
    }

    @Test
    public void rejectsMissingBracketSecondDecimalPointAndTrailingText() {
        assertThrows(Exception.class, () -> calculator.evaluate("(1+2"));
        assertThrows(Exception.class, () -> calculator.evaluate("1.2.3"));
        assertThrows(Exception.class, () -> calculator.evaluate("2)"));
    }

    @Test
    public void templatesEvaluateOnlyBetweenPercentSigns() {
        assertEquals("ratio 3.0 of 2", calculator.evaluateTemplate("ratio %1+2% of 2"));
        assertEquals("plain text", calculator.evaluateTemplate("plain text"));
        assertEquals("a  b", calculator.evaluateTemplate("a %(1% b"));
        assertThrows(Exception.class, () -> calculator.evaluateTemplate("a %1+2"));
        assertThrows(Exception.class, () -> calculator.evaluateTemplate("%%"));
    }

    @Test
    public void comparisonsAndAssignmentsBetweenPercentParts() {
        assertTrue(calculator.evaluateComparison("%1+1%%2%"));
        assertFalse(calculator.evaluateComparison("%1%%2%"));
        assertThrows(Exception.class, () -> calculator.evaluateComparison("%1% ? %2%"));
        assertThrows(Exception.class, () -> calculator.evaluateComparison("%1%%2"));

        calculator.evaluateAssignment("%teeth%%4*2%");
        assertEquals(8.0, calculator.getVariable("TEETH"), 0.0);
        assertThrows(Exception.class, () -> calculator.evaluateAssignment("%x% ? %1%"));
    }

    @Test
    public void scriptRunsOnItsThreadAndHandsABlockToSplitCalculator() {
        // a line without a command reaches the block end, which loads the hidden default list
        assertEquals("For input string: \"\"\n", new Calculator2().evaluate("unknown 1\n %1%"));
        assertEquals("", new Calculator2().evaluate("unknown %1%", 0.001));
    }
}
