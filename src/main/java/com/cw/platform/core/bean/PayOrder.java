package com.cw.platform.core.bean;

/**
 * The order that AccountApi.bindAccount and SdkApi.submitRecord send. Not PayOrder2.
 */
public class PayOrder {
}
