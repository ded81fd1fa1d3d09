/*
 * Carries two lists of PayRecord, one for today and one for history. Each list is stored and
 * handed back as the same object it was set with, and either stays null until its setter runs.
 * toString prints both lists through their own toString.
 */
package com.cw.platform.core.bean;

import java.util.List;

public class PayRecordGroup {
    private List<PayRecord> todayRecords;

    private List<PayRecord> historyRecords;

    public List<PayRecord> getTodayRecords() {
        return todayRecords;
    }

    public void setTodayRecords(List<PayRecord> todayRecords) {
        this.todayRecords = todayRecords;
    }

    public List<PayRecord> getHistoryRecords() {
        return historyRecords;
    }

    public void setHistoryRecords(List<PayRecord> historyRecords) {
        this.historyRecords = historyRecords;
    }

    @Override
    public String toString() {
        return "PayRecordGroup{todayRecords=" + todayRecords + ", historyRecords=" + historyRecords + "}";
    }
}
