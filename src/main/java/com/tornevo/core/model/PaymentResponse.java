package com.tornevo.core.model;

/**
 * Reply of insertLeads and postPurchase. No code reads its fields yet.
 */
public class PaymentResponse {
}
