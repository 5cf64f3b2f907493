package com.tornevo.core.model;

/**
 * Reply of generateLiveInteractiveToken. No code reads its fields yet.
 */
public class LiveInteractiveResponseModel {
}
