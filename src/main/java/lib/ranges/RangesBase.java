package lib.ranges;

/**
 * Base class of the internal range helpers (RangeUtils); it holds no members of its own.
 */
public class RangesBase {
}
