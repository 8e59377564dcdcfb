/*
 * Holds identifiers for quantity strings, which Resources.getQuantityString resolves by count,
 * picking the locale's plural form.
 */
package com.prilania.new_data_fishing_1756;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 0x7f100000;
    public static final int exo_controls_rewind_by_amount_description = 0x7f100001;
    public static final int mtrl_badge_content_description = 0x7f100002;

    private R$plurals() {
    }
}
