package com.tornevo.core.model;

/**
 * A live quiz handed to LiveQuizListener.setQuizLayout. No code reads its fields yet.
 */
public class LiveQuizResponseModel {
}
