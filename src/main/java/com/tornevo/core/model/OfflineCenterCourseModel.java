package com.tornevo.core.model;

/**
 * A course at an offline centre. No code reads its fields yet.
 */
public class OfflineCenterCourseModel {
}
