package com.tornevo.core.model;

/**
 * Body of get/eligible_items. The first commit builds none, so it carries no fields yet.
 */
public class EligibilityCalculatorModel {
}
