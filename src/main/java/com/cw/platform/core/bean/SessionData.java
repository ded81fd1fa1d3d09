package com.cw.platform.core.bean;

/**
 * Result of EcoinBalanceApi.
 */
public class SessionData {
}
