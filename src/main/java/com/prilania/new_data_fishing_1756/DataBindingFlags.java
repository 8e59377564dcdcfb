/*
 * Exposes a single constant flag recording that data binding is enabled.
 */
package com.prilania.new_data_fishing_1756;

public final class DataBindingFlags {
    static final public Boolean ENABLED
      = Boolean.TRUE;
}
