package com.tornevo.core.model;

/**
 * One quality of a live video, as getQualitiesForLiveVideo returns it.
 */
public class QualityResponseDataItem extends QualityModel {
}
