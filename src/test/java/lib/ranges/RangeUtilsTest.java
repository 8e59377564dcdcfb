/*
 * Calls the Kotlin range helpers in RangeUtils from Java and pins their results on ordinary input
 * and on edge cases: equal bounds, empty ranges, an end of Integer.MIN_VALUE and inverted bounds.
 */
package lib.ranges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import org.junit.Test;

/** RangeUtils is internal in Kotlin but public in bytecode, so Java in its package calls it. */
public class RangeUtilsTest {

    @Test
    public void fiveFunctions() {
        assertEquals(5, RangeUtils.coerceIn(5, 1, 10));
        assertEquals(1, RangeUtils.coerceIn(-3, 1, 10));
        assertEquals(10, RangeUtils.coerceIn(42, 1, 10));
        // Equal bounds form a one-value range, so any value becomes 7.
        assertEquals(7, RangeUtils.coerceIn(3, 7, 7));

        // The end is exclusive: until(0, 3) covers 0, 1 and 2, and until(4, 4) has nothing.
        IntRange range = RangeUtils.until(0, 3);
        assertEquals(0, range.getFirst());
        assertEquals(2, range.getLast());
        assertTrue(RangeUtils.until(4, 4).isEmpty());
        // end - 1 would wrap to Int.MAX_VALUE
        assertTrue(RangeUtils.until(0, Integer.MIN_VALUE).isEmpty());

        IntProgression down = RangeUtils.downTo(3, 1);
        assertEquals(3, down.getFirst());
        assertEquals(1, down.getLast());
        assertEquals(-1, down.getStep());
        // With step -1, a first value below the last gives an empty progression.
        assertTrue(RangeUtils.downTo(1, 3).isEmpty());

        // Each pair is checked in both orders, so neither result depends on argument position.
        assertEquals(9, RangeUtils.maxOf(2, 9));
        assertEquals(9, RangeUtils.maxOf(9, 2));
        assertEquals(2, RangeUtils.minOf(2, 9));
        assertEquals(2, RangeUtils.minOf(9, 2));
    }

    @Test
    public void coerceInRefusesInvertedBounds() {
        try {
            RangeUtils.coerceIn(5, 10, 1);
            fail();
        } catch (IllegalArgumentException e) {
            // The message names the bounds as they were passed: maximum 1, minimum 10.
            assertEquals("Cannot coerce value to an empty range: maximum 1 is less than minimum 10.", e.getMessage());
        }
    }
}
