package com.hisen.android.tv.bean;

import java.util.ArrayList;

public final class Group {
    public final ArrayList<Channel> channels = new ArrayList<>();

    /** Index of the channel with that number, -1 if none. */
    public int find(int number) {
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).number == number) {
                return i;
            }
        }
        return -1;
    }
}
