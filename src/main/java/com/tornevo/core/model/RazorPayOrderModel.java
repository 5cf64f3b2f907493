package com.tornevo.core.model;

/**
 * Reply of createRazorPayOrderV2. No code reads its fields yet.
 */
public class RazorPayOrderModel {
}
