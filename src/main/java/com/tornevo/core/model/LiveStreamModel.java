package com.tornevo.core.model;

/**
 * A stream link of a live class: the same quality and path as a recorded video's QualityModel.
 */
public class LiveStreamModel extends QualityModel {
}
