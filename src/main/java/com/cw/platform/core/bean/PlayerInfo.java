/*
 * Holds a player's name and integer level; an unset object reads as a null name and level 0.
 */
package com.cw.platform.core.bean;

public class PlayerInfo {
    private String name;

    private int level;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "PlayerInfo{name=" + name + ", level=" + level + "}";
    }
}
