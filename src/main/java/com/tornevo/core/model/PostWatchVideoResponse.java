package com.tornevo.core.model;

/**
 * Reply of postWatchVideo. No code reads its fields yet.
 */
public class PostWatchVideoResponse {
}
