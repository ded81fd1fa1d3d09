package com.cw.platform.core.bean;

/**
 * What DataFetcher.loadFeature hands to its callback.
 */
public class PayParams {
}
