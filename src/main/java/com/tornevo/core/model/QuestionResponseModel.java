package com.tornevo.core.model;

/**
 * One question of a test questions JSON file. No code reads its fields yet.
 */
public class QuestionResponseModel {
}
