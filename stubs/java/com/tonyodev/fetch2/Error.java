// Stand-in for Fetch2 (com.tonyodev.fetch2:fetch2, not served by any registry): only the members
// the app calls.
package com.tonyodev.fetch2;

/** Why a download or a request to Fetch failed. */
public enum Error {
    NONE,
    UNKNOWN,
    REQUEST_WITH_ID_ALREADY_EXIST,
    NO_NETWORK_CONNECTION,
    HTTP_NOT_FOUND,
    REQUEST_NOT_SUCCESSFUL
}
