package config;

import com.hisen.android.tv.bean.Group;

import java.util.ArrayList;

/** The live source: its channel groups. */
public final class LiveConfig {
    public final ArrayList<Group> groups = new ArrayList<>();
}
