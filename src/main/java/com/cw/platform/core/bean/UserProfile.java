package com.cw.platform.core.bean;

/**
 * Result of IdVerificationApi.
 */
public class UserProfile {
}
