package com.cw.platform.core.bean;

/**
 * Result of AccountActivationApi.
 */
public class ChannelConfig {
}
