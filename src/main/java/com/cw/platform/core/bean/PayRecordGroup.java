package com.cw.platform.core.bean;

import com.bangcle.andJni.JniLib1611235744;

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
        return (String) JniLib1611235744.cL(this, 635);
    }
}
