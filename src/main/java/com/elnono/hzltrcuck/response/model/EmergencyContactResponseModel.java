package com.elnono.hzltrcuck.response.model;

/**
 * Data of EmergencyContactResponse; nothing reads its fields yet.
 */
public class EmergencyContactResponseModel {
}
