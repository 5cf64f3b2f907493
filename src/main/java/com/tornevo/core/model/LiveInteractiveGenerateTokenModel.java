package com.tornevo.core.model;

/**
 * Request body of generateLiveInteractiveToken. No code builds one yet.
 */
public class LiveInteractiveGenerateTokenModel {
}
