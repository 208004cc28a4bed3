package com.evrefen.stats;

/**
 * Has no members. It is final, so it cannot be subclassed.
 */
public final class StatsDefaults {
}
