package com.tornevo.core.model;

/**
 * Reply of verifyPincode. No code reads its fields yet.
 */
public class PincodeResponseModel {
}
