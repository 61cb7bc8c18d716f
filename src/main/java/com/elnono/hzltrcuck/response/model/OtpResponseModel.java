package com.elnono.hzltrcuck.response.model;

/**
 * Data of OtpResponse; nothing reads its fields yet.
 */
public class OtpResponseModel {
}
