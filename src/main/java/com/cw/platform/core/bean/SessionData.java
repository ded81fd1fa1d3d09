/*
 * Plain holder of an int balance and a pay-password flag. A new object reads as balance 0 with no
 * pay password until it is set.
 */
package com.cw.platform.core.bean;

/**
 * Result of EcoinBalanceApi: the account's e-coin balance and whether it has a pay password.
 */
public class SessionData {
    /**
     * An int, so the balance is held as a whole number.
     */
    private int balance;
    private boolean payPasswordSet;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public boolean isPayPasswordSet() {
        return payPasswordSet;
    }

    public void setPayPasswordSet(boolean payPasswordSet) {
        this.payPasswordSet = payPasswordSet;
    }

    @Override
    public String toString() {
        return "SessionData{balance=" + balance + ", payPasswordSet=" + payPasswordSet + "}";
    }
}
