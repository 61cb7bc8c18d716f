package com.elnono.hzltrcuck.response.model;

/**
 * Data of BannerResponse; nothing reads its fields yet.
 */
public class BannerResponseModel {
}
