/*
 * Integer clamping, range-building and min/max helpers, kept in a companion object with @JvmStatic
 * so Java code can call them on the class itself; no state is shared between them.
 */
package lib.ranges

internal class RangeUtils : RangesBase()
{
    companion object{
        @JvmStatic
        fun coerceIn ( value: Int, minimumValue: Int, maximumValue: Int ): Int {
            // An inverted range throws, so coerceIn(5, 10, 3) fails.
            if ( minimumValue > maximumValue ) throw IllegalArgumentException ( "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue." )
            if ( value < minimumValue ) return minimumValue
            if ( value > maximumValue ) return maximumValue
            return value
        }

        @JvmStatic
        fun until ( start: Int, endExclusive: Int ): IntRange {
            // Without this check, endExclusive - 1 would wrap to Int.MAX_VALUE.
            if ( endExclusive <= Int.MIN_VALUE ) {
                return IntRange.EMPTY
            }
            return IntRange ( start, endExclusive - 1 )
        }
        @JvmStatic
        fun downTo ( start: Int, endInclusive: Int ): IntProgression {
            // The step is -1, so downTo(1, 3) is empty.
            return IntProgression.fromClosedRange ( start, endInclusive, -1 )
        }
        @JvmStatic
        fun maxOf ( a: Int, b: Int ): Int {
            // When a equals b, a is returned.
            return if ( a < b ) b else a
        }

        @JvmStatic
        fun minOf ( a: Int, b: Int ): Int {
            return if ( a > b ) b else a
        }
    }
}
