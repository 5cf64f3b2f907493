package com.tornevo.core.model;

/**
 * An offline centre, as getOfflineCenters returns it. No code reads its fields yet.
 */
public class OfflineCenterModel {
}
