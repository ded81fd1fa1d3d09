/*
 * Plain mutable holder of one activation flag and five texts. The setters store values as given
 * with no checks, and a new object starts with needActivation false and every text null.
 */
package com.cw.platform.core.bean;

/**
 * Result of AccountActivationApi: whether an activation code must be entered before play, and
 * the texts of the activation screen.
 */
public class ChannelConfig {
    /**
     * False until set, so an object that is never filled in reads as needing no activation.
     */
    private boolean needActivation;
    private String tips;
    /**
     * The texts form two title-and-content pairs, first and second, each read and written on its
     * own.
     */
    private String firstTitle;
    private String firstContent;
    private String secondTitle;
    private String secondContent;

    public boolean isNeedActivation() {
        return needActivation;
    }

    public void setNeedActivation(boolean needActivation) {
        this.needActivation = needActivation;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public String getFirstContent() {
        return firstContent;
    }

    public void setFirstContent(String firstContent) {
        this.firstContent = firstContent;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public String getSecondContent() {
        return secondContent;
    }

    public void setSecondContent(String secondContent) {
        this.secondContent = secondContent;
    }

    @Override
    public String toString() {
        // Every field is printed, so logging the object shows all the texts as well as the flag.
        return "ChannelConfig{needActivation=" + needActivation + ", tips=" + tips + ", firstTitle=" + firstTitle
                + ", firstContent=" + firstContent + ", secondTitle=" + secondTitle + ", secondContent="
                + secondContent + "}";
    }
}
