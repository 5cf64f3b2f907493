package com.tornevo.core.model;

/**
 * Reply of postTimeRemainingLiveClass. No code reads its fields yet.
 */
public class ModelPostTimeRemainingLiveClassResponse {
}
