/*
 * A live channel: the name it shows and the number Group.find looks it up by.
 */
package com.hisen.android.tv.bean;

public final class Channel {
    public final String name;
    public final int number;

    public Channel(String name, int number) {
        this.name = name;
        this.number = number;
    }
}
