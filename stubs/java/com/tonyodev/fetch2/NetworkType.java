// Stand-in for Fetch2 (com.tonyodev.fetch2:fetch2, not served by any registry): only the members
// the app calls.
package com.tonyodev.fetch2;

/** On which networks downloads may run. */
public enum NetworkType {
    ALL,
    WIFI_ONLY
}
