// Stand-in for the YouTube Android Player API (a jar from Google's site, not served by any
// registry): only the members the app calls.
package com.google.android.youtube.player;

/** Outcome of initialising a player. The stand-in player needs no service, so it always succeeds. */
public enum YouTubeInitializationResult {
    SUCCESS
}
